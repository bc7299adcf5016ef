/*
 * Connects a connectivity handler to the engine while the plugin is attached. The handler is built
 * on the system ConnectivityManager and registered on the engine's messenger through setUp. On
 * detach, the same setUp receives null on that messenger, which clears the handler that attach
 * installed.
 */
package network

import dev.fluttercommunity.plus.connectivity.ConnectivityMethodChannelHandler
import android.content.Context
import android.net.ConnectivityManager
import io.flutter.embedding.engine.plugins.FlutterPlugin

class ConnectivityPlugin : FlutterPlugin {
    
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding ) {
        val messenger = binding.binaryMessenger
        val context = binding.applicationContext

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val handler = ConnectivityMethodChannelHandler(connectivityManager)

        ConnectivityMethodChannelHandler.setUp(messenger, handler)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding ) {
        ConnectivityMethodChannelHandler.setUp(binding.binaryMessenger, null)
    }

}
