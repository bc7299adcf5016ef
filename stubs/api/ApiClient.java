// Stand-in for Play services' GoogleApi: runs one remote call against its connected client on the
// main looper and gives the call's task.
package api;

import calls.ApiCallBuilder;
import gmsclient.BaseClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class ApiClient {
    public final BaseClient client;

    public ApiClient(BaseClient client) {
        this.client = client;
    }

    /** The method type (read or write) does not change how the stand-in runs the call. */
    public Task runTask(int methodType, ApiCallBuilder call) {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                call.remoteCall.requestGeofences(client, source);
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
