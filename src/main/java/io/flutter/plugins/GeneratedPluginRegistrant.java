package io.flutter.plugins;

import engine.FlutterPluginBinding;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Registers the app's Flutter plugins with the engine. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterPluginBinding engine) {
        for (FlutterPlugin plugin : new FlutterPlugin[]{new app.renvenor.UaRenveNorPlugin(), new app.foregroundservice.ForegroundServicePlugin(), new network.ConnectivityPlugin(), new manager.GeofenceTask()}) {
            engine.add(plugin);
        }
    }
}
