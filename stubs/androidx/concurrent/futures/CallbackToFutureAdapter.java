// Stand-in for AndroidX's CallbackToFutureAdapter.Completer with its future: set completes it
// once; get reads the result (null while pending).
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static final class Completer {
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

        /**
         * Never blocks, unlike a future's get.
         */
        public synchronized Object get() {
            return result;
        }
    }
}
