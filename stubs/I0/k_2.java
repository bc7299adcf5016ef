// Stand-in for a renamed library's typed registry: j = add a typed item, k = add the typed item that
// a wrapper carries.
package I0;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<x0.t_2> typed = new ArrayList<>();

    public void j(x0.t_2 item) {
        typed.add(item);
    }

    public void k(x0.t_2 item) {
        j(item);
    }
}
