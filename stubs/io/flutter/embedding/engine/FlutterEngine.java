// Stand-in for Flutter's FlutterEngine, the host that this repository does not hold. It keeps the
// application context and the Dart messenger, registers the generated plugins, attaching each
// with a binding, and creates the system channel objects that the platform code serves.
package io.flutter.embedding.engine;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.bridge.PluginBridge;
import app.deviceinfo.DeviceInfoHandler;

import com.google.android.gms.internal.measurement.H1_2;

import io.flutter.embedding.engine.dart.DartMessenger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.embedding.engine.systemchannels.ScribeChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.editing.ScribePlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsHandler;

import java.util.ArrayList;
import java.util.List;

import maps.dynamic.MapsDynamicLoader;

public class FlutterEngine {
    public final Context context;
    public final DartMessenger messenger = new DartMessenger();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    /** The key responder: sends key events on the key-event channel. */
    public final DeviceInfoHandler keyResponder;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext();
        MapsDynamicLoader.registerPlugins(this);
        new PluginBridge(messenger);
        new PluginBridge(messenger, 5);
        new PluginBridge(messenger, 8);
        new PluginBridge(messenger, 9); // any kind but 5 and 8: flutter/backgesture
        MethodChannel views = new MethodChannel(messenger, "flutter/platform_views", StandardMethodCodec.INSTANCE, null);
        H1_2 platformViews = new H1_2(views, 6, null);
        platformViews.r = new PlatformViewsHandler(new PlatformViewsController(context));
        views.setMethodCallHandler(new PluginBridge(6, platformViews));
        ScribeChannel scribe = new ScribeChannel();
        scribe.scribeHandler = new ScribePlugin(context.getSystemService(InputMethodManager.class), new View(context));
        new MethodChannel(messenger, "flutter/scribe", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(new PluginBridge(10, scribe));
        keyResponder = new DeviceInfoHandler(new KeyEventChannel(messenger));
    }

    /** Adds a plugin and attaches it to this engine. */
    public void add(FlutterPlugin plugin) {
        // No duplicate check: adding the same plugin twice attaches it twice, unlike Flutter's
        // registry, which skips a plugin class already added.
        plugins.add(plugin);
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, messenger));
    }
}
