// Stand-in for Play services' DeferredLifecycleHelper: the delegate once created, the lifecycle
// calls queued until then, and the state saved before it.
package lifecycle;

import android.os.Bundle;

import app.bridge.PendingTask;

import java.util.LinkedList;

import options.ClientOptions;

public class DeferredHelper {
    public ClientOptions delegate;
    public final LinkedList<PendingTask> pendingTasks = new LinkedList<>();
    public Bundle savedState;
}
