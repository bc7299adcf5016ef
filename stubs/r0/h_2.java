// Stand-in for a renamed library's marker interface (declares nothing).
package r0;

public interface h_2 {
}
