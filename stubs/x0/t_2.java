// Stand-in for a renamed library's typed item: one that its registry also keeps by type.
package x0;

public interface t_2 extends z1.a_2 {
}
