// Stand-in for AndroidX's CallbackToFutureAdapter.Completer with its future: set completes it
// once; get reads the result (null while pending). queue.RequestQueue calls set enqueue.
package futures;

public class ResultCompleter {
    private boolean done;
    private Object result;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        result = value;
        return true;
    }

    public boolean enqueue(Object value) {
        return set(value);
    }

    public synchronized Object get() {
        return result;
    }
}
