// Stand-in for Flutter's FlutterEngine, the host that this repository does not hold. It keeps the
// application context and the Dart messenger, registers the generated plugins, attaching each
// with a binding, and creates the system channel objects that the platform code serves.
package engine;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.bridge.PluginBridge;
import app.deviceinfo.DeviceInfoHandler;

import channel.CallChannel;
import channel.Codec;

import com.google.android.gms.internal.measurement.H1_2;

import dart.DartMessenger;

import io.flutter.plugin.platform.n_2;
import io.flutter.plugin.platform.o_2;

import java.util.ArrayList;
import java.util.List;

import maps.dynamic.MapsDynamicLoader;

import scribe.ScribeChannel;

public class FlutterPluginBinding {
    public final Context context;
    public final DartMessenger messenger = new DartMessenger();
    public final List<D3.b_2> plugins = new ArrayList<>();
    /** The key responder: sends key events on the key-event channel. */
    public final DeviceInfoHandler keyResponder;

    public FlutterPluginBinding(Context context) {
        this.context = context.getApplicationContext();
        MapsDynamicLoader.registerPlugins(this);
        new PluginBridge(messenger);
        new PluginBridge(messenger, 5);
        new PluginBridge(messenger, 8);
        new PluginBridge(messenger, 9); // any kind but 5 and 8: flutter/backgesture
        CallChannel views = new CallChannel(messenger, "flutter/platform_views", Codec.STANDARD, null);
        H1_2 platformViews = new H1_2(views, 6, null);
        platformViews.r = new n_2(new o_2(context));
        views.setHandler(new PluginBridge(6, platformViews));
        ScribeChannel scribe = new ScribeChannel();
        scribe.scribeHandler = new analytics.ValueResolver(context.getSystemService(InputMethodManager.class), new View(context));
        new CallChannel(messenger, "flutter/scribe", Codec.STANDARD, null).setHandler(new PluginBridge(10, scribe));
        keyResponder = new DeviceInfoHandler(new G.g_2(messenger));
    }

    /** Adds a plugin and attaches it to this engine. */
    public void add(D3.b_2 plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(new D3.a_2(context, messenger));
    }
}
