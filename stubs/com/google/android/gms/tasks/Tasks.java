// Stand-in for Play services' Tasks.
package com.google.android.gms.tasks;

/**
 * Only forResult exists here.
 */
public final class Tasks {
    private Tasks() {
    }

    public static Task forResult(Object result) {
        TaskCompletionSource source = new TaskCompletionSource();
        source.trySetResult(result);
        return source.getTask();
    }
}
