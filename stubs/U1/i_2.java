// Stand-in for Play services' TaskCompletionSource: c = trySetException, d = trySetResult.
package U1;

public class i_2 {
    public final p_2 task = new p_2();

    public boolean c(Exception exception) {
        return task.complete(null, exception);
    }

    public boolean d(Object result) {
        return task.complete(result, null);
    }
}
