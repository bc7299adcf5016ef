// Stand-in for Play services' Task: completed once with a result or an exception; listeners run on
// their executors (complete listeners without one on the main thread).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Play services' abstract Task, this one is concrete and has no cancellation.
 */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        synchronized (listeners) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (listeners) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws its RuntimeExecutionException here, a RuntimeException
                // subclass; this stub throws a plain RuntimeException that wraps the failure, so a
                // catch for that subclass does not match.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** On success runs cont with the result; the returned task follows the one cont gives. */
    public Task onSuccessTask(Executor executor, SuccessContinuation cont) {
        Task next = new Task();
        addListener(executor, () -> {
            if (exception != null) {
                next.complete(null, exception);
                return;
            }
            try {
                Task chained = cont.then(result);
                chained.addListener(Runnable::run, () -> next.complete(chained.result, chained.exception));
            } catch (Exception e) {
                next.complete(null, e);
            }
        });
        return next;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        return addListener(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        return addListener(executor, () -> {
            if (exception == null) {
                listener.onSuccess(result);
            }
        });
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addListener(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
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

    private Task addListener(Executor executor, Runnable body) {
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
