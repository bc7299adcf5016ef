// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

/**
 * Only the try setters exist; there is no throwing setResult or setException.
 */
public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public boolean trySetException(Exception exception) {
        return task.complete(null, exception);
    }

    public boolean trySetResult(Object result) {
        return task.complete(result, null);
    }
}
