package manager;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import adapters.ListenerAdapter;
import app.bridge.PluginBridge;
import app.geofence.channel.GeofenceCallback;
import app.geofence.channel.GeofenceChannelHandler;
import app.geofence.channel.GeofenceIntentTask;
import app.geofence.channel.GeofenceMessageCodec;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * The geofence plugin: Dart's three host calls (GeofenceChannelHandler kinds 0, 1, 2), the
 * Play services geofencing client, and the FlutterApi channel that carries each "register" or
 * "remove" outcome back to Dart.
 */
public final class GeofenceTask implements FlutterPlugin {
    public static final String PREFIX = "dev.flutter.pigeon.geofence.";
    /**
     * Each index is the GeofenceChannelHandler kind given in onAttachedToEngine, so the order
     * initialize, register, remove must stay.
     */
    public static final String[] HOST_CHANNELS = {PREFIX + "GeofenceHostApi.initialize", PREFIX + "GeofenceHostApi.register", PREFIX + "GeofenceHostApi.remove"};
    public static final String RESULT_CHANNEL = PREFIX + "GeofenceFlutterApi.onResult";
    public static final String EVENT_CHANNEL = PREFIX + "GeofenceFlutterApi.onEvent";
    static final String PREFERENCES = "geofence_plugin";
    static final String HANDLE_KEY = "background_handle";
    /** app.bridge.PluginBridge kinds: the result channel, and the remove-by-PendingIntent call. */
    static final int RESULT_BRIDGE = 30;
    static final int REMOVE_CALL = 31;

    /** The messenger of the engine the plugin was last attached to; events go there. */
    public static volatile BinaryMessenger messenger;

    public Context context;
    public Handler handler;
    public PluginBridge bridge;
    public GeofencingClient client;
    public Lazy intentProvider;
    /** The entries of the pending "register"; null once its task completes. */
    public List geofences;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        // Bound to the main looper, so posted work runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        bridge = new PluginBridge(RESULT_BRIDGE, new BasicMessageChannel(binding.getBinaryMessenger(), RESULT_CHANNEL, GeofenceMessageCodec.METHOD_CODEC, null));
        client = new GeofencingClient(context);
        // Lazy: the PendingIntent is built on first getValue, in registerGeofences, after context
        // is set.
        intentProvider = LazyKt.lazy(new GeofenceIntentTask(0, this));
        messenger = binding.getBinaryMessenger();
        for (int kind = 0; kind < HOST_CHANNELS.length; kind++) {
            new BasicMessageChannel(binding.getBinaryMessenger(), HOST_CHANNELS[kind], GeofenceMessageCodec.GEOFENCE_CODEC, null).setMessageHandler(new GeofenceChannelHandler(this, kind));
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (String name : HOST_CHANNELS) {
            new BasicMessageChannel(binding.getBinaryMessenger(), name, GeofenceMessageCodec.GEOFENCE_CODEC, null).setMessageHandler(null);
        }
        // messenger is cleared only when this engine set it, so detaching an older engine does not
        // cut off a newer one.
        if (messenger == binding.getBinaryMessenger()) {
            messenger = null;
        }
    }

    /** Keeps the Dart callback handle for the broadcast receiver. */
    public void setBackgroundHandler(long handle) {
        // apply updates memory at once and writes the disk later, so backgroundHandle in this
        // process sees the new value straight away.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(HANDLE_KEY, handle).apply();
    }

    /** The handle setBackgroundHandler kept, or 0 when none was set. */
    public static long backgroundHandle(Context context) {
        // A stored 0 reads the same as no handle, and the receiver drops events for it.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(HANDLE_KEY, 0L);
    }

    /**
     * Removes every geofence of the app's PendingIntent; on success GeofenceCallback kind 0 adds
     * the pending entries, or reports "remove" when none are pending. A failed remove reports
     * "register" false with entries pending, else "remove" false. Once the remove completes, the
     * pending list is cleared (GeofenceChannelHandler kind 5).
     */
    public void registerGeofences() {
        TaskApiCall.Builder call = TaskApiCall.builder();
        call.remoteCall = new PluginBridge(REMOVE_CALL, (PendingIntent) intentProvider.getValue());
        Task task = client.doWrite(call.build());
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ListenerAdapter(26, new GeofenceCallback(0, this)));
        // The failure kind is chosen now, from whether entries are pending at this moment, not
        // when the remove fails.
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new GeofenceChannelHandler(this, geofences != null ? 3 : 4));
        // Without an executor this listener also runs on the main thread, like the two above.
        task.addOnCompleteListener(new GeofenceChannelHandler(this, 5));
    }
}
