// Stand-in for Flutter's FlutterEngine, the host that this repository does not hold. It keeps the
// application context and the Dart messenger, registers the generated plugins, attaching each
// with a binding, and creates the system channel objects that the platform code serves.
package engine;

import android.content.Context;

import dart.DartMessenger;

import java.util.ArrayList;
import java.util.List;

import maps.dynamic.MapsDynamicLoader;

public class FlutterPluginBinding {
    public final Context context;
    public final DartMessenger messenger = new DartMessenger();
    public final List<D3.b_2> plugins = new ArrayList<>();

    public FlutterPluginBinding(Context context) {
        this.context = context.getApplicationContext();
        MapsDynamicLoader.registerPlugins(this);
    }

    /** Adds a plugin and attaches it to this engine. */
    public void add(D3.b_2 plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(new D3.a_2(context, messenger));
    }
}
