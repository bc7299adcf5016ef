// Stand-in for Play services' DeferredLifecycleHelper: the delegate once created, the lifecycle
// calls queued until then, and the state saved before it.
package com.google.android.gms.dynamic;

import android.os.Bundle;

import app.bridge.PendingTask;

import java.util.LinkedList;

public class DeferredLifecycleHelper {
    public LifecycleDelegate delegate;
    public final LinkedList<PendingTask> pendingTasks = new LinkedList<>();
    public Bundle savedState;
}
