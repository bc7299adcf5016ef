// Stand-in for a renamed library's registry owner: o = the built-in item every registry starts with.
package x0;

public interface u_2 {
    t_2 o = new t_2() {
    };
}
