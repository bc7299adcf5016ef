// Stand-in for Play services' GoogleApi: runs one remote call against its connected client on the
// main looper and gives the call's task.
package com.google.android.gms.common.api;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class GoogleApi {
    public final BaseGmsClient client;

    public GoogleApi(BaseGmsClient client) {
        this.client = client;
    }

    /** Reads and writes run alike in the stand-in; every caller here writes. */
    public Task doWrite(TaskApiCall.Builder call) {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                call.remoteCall.accept(client, source);
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
