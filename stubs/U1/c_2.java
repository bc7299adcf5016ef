// Stand-in for Play services' OnCompleteListener: h = onComplete(task).
package U1;

public interface c_2 {
    void h(h_2 task);
}
