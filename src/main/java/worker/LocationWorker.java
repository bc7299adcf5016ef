package worker;

import android.content.Context;

import adapters.ListenerAdapter;
import app.bridge.PluginBridge;
import app.geofence.channel.GeofenceCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * One-shot location work: asks the fused location provider for the current location and completes
 * with the fix's values (GeofenceCallback), or with param_status "101" when there is no fix.
 */
public final class LocationWorker {
    /** The app.bridge.PluginBridge kind over the completer (sendStatus). */
    static final int STATUS_BRIDGE = 32;

    public final Context context;
    /** Completed once with the work's ListenableWorker.Result. */
    public CallbackToFutureAdapter.Completer completer;

    public LocationWorker(Context context) {
        this.context = context;
    }

    /** Starts the work; the returned completer holds the result once the location arrives. */
    public CallbackToFutureAdapter.Completer startWork() {
        // The field is replaced on every call; the completer returned here is the one this call
        // will complete.
        completer = new CallbackToFutureAdapter.Completer();
        // Only success is listened for. The no-fix path is onLocationUnavailable.
        new FusedLocationProviderClient(context).getCurrentLocation().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ListenerAdapter(26, new GeofenceCallback(2, this)));
        return completer;
    }

    public void onLocationUnavailable() {
        // Each call wraps the current completer in a new bridge.
        new PluginBridge(STATUS_BRIDGE, completer).sendStatus();
    }
}
