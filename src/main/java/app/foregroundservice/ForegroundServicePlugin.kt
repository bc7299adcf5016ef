/*
 * Serves a Flutter method channel named current_position_helper that starts and stops a foreground
 * service and reports whether the device is idle. The application context captured at attach is
 * used for every call. Start passes the notification icon, texts and service type to the service
 * as Intent extras, and stop sends a stop action to the same service through startService.
 */
package app.foregroundservice

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import jp.norvemex.mb.ichinaviclt.current_position_helper.SimpleForegroundService

class ForegroundServicePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    /**
     * Null until onAttachedToEngine runs; stopForegroundService and isDeviceIdleMode use !!, so
     * they throw if called before then.
     */
    var context: Context? = null

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext

        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "current_position_helper")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Only the handler is cleared; context stays set.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "startForegroundService" -> {
                // Each argument is cast to a non-null type, so a missing or wrongly typed argument
                // throws before any Intent is built.
                val icon = call.argument("icon") as String
                val title = call.argument("title") as String
                val content = call.argument("content") as String
                val subtext = call.argument("subtext") as String
                val serviceType = call.argument("foregroundServiceType") as Int
                val intent = Intent(context, SimpleForegroundService::class.java)

                intent.action = "jp.norvemex.mb.ichinaviclt.foreground_service.action.startforeground"

                intent.putExtra("icon", icon)
                intent.putExtra("title", title)
                intent.putExtra("content", content)
                intent.putExtra("subtext", subtext)
                intent.putExtra("foregroundServiceType", serviceType)

                // With a null context nothing is started, but success is still reported.
                context?.startForegroundService(intent)
                result.success("startForegroundService")
            }
            "stopForegroundService" -> {
                val intent = Intent(context!!, SimpleForegroundService::class.java)
                intent.action = "jp.norvemex.mb.ichinaviclt.foreground_service.action.stopforeground"
                context?.startService(intent)
                result.success("stopForegroundService")
            }
            "isDeviceIdleMode" -> {
                val powerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Reports whether the power manager says the device is in idle (Doze) mode.
                result.success(powerManager.isDeviceIdleMode)
            }
            else -> {
                result.notImplemented()
            }
        }
    }
}
