package io.flutter.plugins;

import D3.b_2;

import engine.FlutterPluginBinding;

/** Registers the app's Flutter plugins with the engine. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterPluginBinding engine) {
        for (b_2 plugin : new b_2[]{new app.renvenor.UaRenveNorPlugin(), new app.foregroundservice.ForegroundServicePlugin(), new network.ConnectivityPlugin(), new manager.GeofenceTask()}) {
            engine.add(plugin);
        }
    }
}
