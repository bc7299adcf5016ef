// Stand-in for a renamed library's store, only handed to a constructor here.
package r0;

public interface b_2 {
}
