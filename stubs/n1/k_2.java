// Stand-in for a Play services cloud-messaging type, only handed to a constructor here.
package n1;

public interface k_2 {
}
