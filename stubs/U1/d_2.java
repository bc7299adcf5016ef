// Stand-in for Play services' OnFailureListener: q = onFailure(exception).
package U1;

public interface d_2 {
    void q(Exception exception);
}
