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

import l4.c_2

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
                c_2("platform", "Android"),
                c_2("platformVersion", Build.VERSION.RELEASE),
                c_2("architecture", Build.SUPPORTED_ABIS[0]),
                c_2("model", Build.MODEL),
                c_2("brand", Build.MANUFACTURER),
                c_2("version", packageInfo?.versionName),
                c_2("mobile", uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_NORMAL),
                c_2("device", Build.DEVICE),
                c_2("appName", packageInfo?.applicationInfo?.loadLabel(context.packageManager)?.toString()),
                c_2("appVersion", packageInfo?.versionName),
                c_2("packageName", packageInfo?.applicationInfo?.packageName),
                c_2("buildNumber", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // longVersionCode puts versionCodeMajor in the high 32 bits. With major 0 and
                    // versionCode 42, this gives "42".
                    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                }),
            )
            (result as k_2).a(m4.o_2.w(*data))
        } else {
            (result as k_2).c()
        }
    }
}
