// Stand-in for a renamed library's collection of every registered item (d = add).
package P3;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<z1.a_2> items = new ArrayList<>();

    public void d(z1.a_2 item) {
        items.add(item);
    }
}
