// Stand-in for a renamed library's wrapper item: g = the typed item it carries.
package x0;

public class r_2 implements z1.a_2 {
    public final t_2 g;

    public r_2(t_2 g) {
        this.g = g;
    }
}
