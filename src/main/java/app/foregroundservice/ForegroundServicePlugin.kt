package app.foregroundservice

import D3.a_2
import D3.b_2
import G3.k_2
import H3.m_2
import H3.n_2
import H3.o_2
import H3.p_2
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import jp.norvemex.mb.ichinaviclt.current_position_helper.SimpleForegroundService

/**
 * Plugin for the "current_position_helper" channel. Starting and stopping SimpleForegroundService
 * both send an intent to the same class and differ only in the action string.
 */
class ForegroundServicePlugin : b_2, n_2 {
    private lateinit var channel: p_2
    var context: Context? = null

    override fun onAttachedToEngine(flutterPluginBinding: a_2) {
        context = flutterPluginBinding.a

        channel = p_2(flutterPluginBinding.b, "current_position_helper")
        channel.b(this)
    }

    /**
     * Clearing the handler stops method calls reaching this plugin after detach. The stored
     * context is left in place.
     */
    override fun onDetachedFromEngine(binding: a_2) {
        channel.b(null)
    }

    override fun onMethodCall(call: m_2, result: o_2) {
        when (call.a) {
            "startForegroundService" -> {
                // Each argument is cast without a null check, so a missing or mistyped argument
                // throws before any intent is built.
                val icon = call.a("icon") as String
                val title = call.a("title") as String
                val content = call.a("content") as String
                val subtext = call.a("subtext") as String
                val serviceType = call.a("foregroundServiceType") as Int
                val intent = Intent(context, SimpleForegroundService::class.java)

                intent.action = "jp.norvemex.mb.ichinaviclt.foreground_service.action.startforeground"

                intent.putExtra("icon", icon)
                intent.putExtra("title", title)
                intent.putExtra("content", content)
                intent.putExtra("subtext", subtext)
                intent.putExtra("foregroundServiceType", serviceType)

                context?.startForegroundService(intent)
                (result as k_2).a("startForegroundService")
            }
            "stopForegroundService" -> {
                val intent = Intent(context!!, SimpleForegroundService::class.java)
                intent.action = "jp.norvemex.mb.ichinaviclt.foreground_service.action.stopforeground"
                context?.startService(intent)
                (result as k_2).a("stopForegroundService")
            }
            "isDeviceIdleMode" -> {
                // isDeviceIdleMode is true while the system holds the device in Doze idle.
                val powerManager = context!!.getSystemService(Context.POWER_SERVICE) as PowerManager
                (result as k_2).a(powerManager.isDeviceIdleMode)
            }
            else -> {
                (result as k_2).c()
            }
        }
    }
}
