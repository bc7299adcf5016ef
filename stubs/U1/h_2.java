// Stand-in for Play services' Task: completed once with a result or an exception; listeners run on
// their executors (complete listeners without one on the main thread). g = isSuccessful,
// e = getResult, l = onSuccessTask. Created as U1.p_2.
package U1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.MainExecutors;
import tasks.SuccessListener;

public class h_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean g() {
        synchronized (listeners) {
            return complete && exception == null;
        }
    }

    public Object e() {
        synchronized (listeners) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** On success runs cont with the result; the returned task follows the one cont gives. */
    public p_2 l(Executor executor, g_2 cont) {
        p_2 next = new p_2();
        addListener(executor, () -> {
            if (exception != null) {
                next.complete(null, exception);
                return;
            }
            try {
                h_2 chained = cont.j(result);
                chained.addListener(Runnable::run, () -> next.complete(chained.result, chained.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public h_2 addListener(c_2 listener) {
        return addListener(MainExecutors.MAIN, () -> listener.h(this));
    }

    public h_2 addSuccessListener(Executor executor, SuccessListener listener) {
        return addListener(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public h_2 addFailureListener(Executor executor, d_2 listener) {
        return addListener(executor, () -> {
            if (exception != null) {
                listener.q(exception);
            }
        });
    }

    /** Completes the task once; false when it was already complete. */
    protected boolean complete(Object value, Exception failure) {
        List<Runnable> toRun;
        synchronized (listeners) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    private h_2 addListener(Executor executor, Runnable body) {
        Runnable dispatch = () -> executor.execute(body);
        synchronized (listeners) {
            if (!complete) {
                listeners.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }
}
