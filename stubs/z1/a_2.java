// Stand-in for a renamed library's registrable item (a component that a registry collects).
package z1;

public interface a_2 {
}
