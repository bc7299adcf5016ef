// Stand-in for Play services' Continuation: g = then(task).
package U1;

public interface a_2 {
    Object g(h_2 task);
}
