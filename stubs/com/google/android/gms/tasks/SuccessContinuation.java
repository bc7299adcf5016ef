// Stand-in for Play services' SuccessContinuation: then(result) gives the next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    /**
     * Declares no checked exception, unlike Play services' then, which throws Exception.
     */
    Task then(Object value);
}
