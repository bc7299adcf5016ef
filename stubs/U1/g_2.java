// Stand-in for Play services' SuccessContinuation: j = then(result), giving the next task.
package U1;

public interface g_2 {
    p_2 j(Object value);
}
