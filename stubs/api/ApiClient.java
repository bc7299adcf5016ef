// Stand-in for Play services' GoogleApi: runs one remote call against its connected client on the
// main looper and gives the call's task.
package api;

import calls.ApiCallBuilder;
import gmsclient.BaseClient;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

public class ApiClient {
    public final BaseClient client;

    public ApiClient(BaseClient client) {
        this.client = client;
    }

    /** The method type (read or write) does not change how the stand-in runs the call. */
    public PendingTask runTask(int methodType, ApiCallBuilder call) {
        TaskSource source = new TaskSource();
        MainExecutors.MAIN.execute(() -> {
            try {
                call.remoteCall.requestGeofences(client, source);
            } catch (RuntimeException e) {
                source.c(e);
            }
        });
        return source.task;
    }
}
