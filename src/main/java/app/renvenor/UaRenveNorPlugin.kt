/*
 * Answers Flutter calls on the "ua_client_hints" channel with a map that describes the device, the
 * OS and the host app. When attached to the engine, the plugin stores the application context and
 * registers itself as the channel's handler. It clears the handler when detached. Both fields are
 * lateinit, so onAttachedToEngine must run before any call arrives. Only "getInfo" is served, and
 * any other method name is answered with notImplemented.
 */
package app.renvenor

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build

class UaRenveNorPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    lateinit var channel: MethodChannel
    lateinit var context: Context

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        context = flutterPluginBinding.applicationContext
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "ua_client_hints")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getInfo") {
            // If the app's own package is not found, packageInfo becomes null. Then version,
            // appVersion, appName and packageName are sent to Flutter as null instead of failing
            // the call.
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
                    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
                }),
            )
            // The spread turns the pair array into a map. All twelve keys differ, so no entry
            // overwrites another.
            result.success(mapOf(*data))
        } else {
            result.notImplemented()
        }
    }
}
