// Stand-in for a renamed library's dependency type, only handed to a constructor here.
package k2;

public interface d_2 {
}
