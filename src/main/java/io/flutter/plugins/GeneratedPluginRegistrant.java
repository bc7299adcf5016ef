package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Registers the app's Flutter plugins with the engine. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine engine) {
        // Each engine gets new plugin instances, added in array order. A plugin left out of this
        // array is never added to the engine.
        for (FlutterPlugin plugin : new FlutterPlugin[]{new app.renvenor.UaRenveNorPlugin(), new app.foregroundservice.ForegroundServicePlugin(), new network.ConnectivityPlugin(), new manager.GeofenceTask()}) {
            engine.add(plugin);
        }
    }
}
