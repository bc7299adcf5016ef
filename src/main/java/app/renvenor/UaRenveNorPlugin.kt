package app.renvenor

import D3.b_2

import G3.k_2

import H3.m_2
import H3.n_2
import H3.o_2
import H3.p_2

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

class UaRenveNorPlugin : b_2, n_2 {
    lateinit var channel: p_2
    lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: D3.a_2) {
        context = flutterPluginBinding.a
        channel = p_2(flutterPluginBinding.b, "ua_client_hints")
        channel.b(this)
    }

    override fun onDetachedFromEngine(binding: D3.a_2) {
        channel.b(null)
    }

    override fun onMethodCall(call: m_2, result: o_2) {
        if (call.a == "getInfo") {
            // If the lookup fails, version, appName, appVersion and packageName are all sent as
            // null.
            val packageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val data = arrayOf(
                Pair("platform", "Android"),
                Pair("platformVersion", Build.VERSION.RELEASE),
                Pair("architecture", Build.SUPPORTED_ABIS[0]),
                Pair("model", Build.MODEL),
                Pair("brand", Build.MANUFACTURER),
                Pair("version", packageInfo?.versionName),
                Pair("mobile", uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_NORMAL),
                Pair("device", Build.DEVICE),
                Pair("appName", packageInfo?.applicationInfo?.loadLabel(context.packageManager)?.toString()),
                Pair("appVersion", packageInfo?.versionName),
                Pair("packageName", packageInfo?.applicationInfo?.packageName),
                Pair("buildNumber", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // longVersionCode puts versionCodeMajor in the high 32 bits. With major 0 and
                    // versionCode 42, this gives "42".
                    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                }),
            )
            (result as k_2).a(mapOf(*data))
        } else {
            (result as k_2).c()
        }
    }
}
