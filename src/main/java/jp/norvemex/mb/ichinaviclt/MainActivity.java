package jp.norvemex.mb.ichinaviclt;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;

import app.bridge.PluginBridge;
import app.deviceinfo.DeviceInfoHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.messaging.ContextHolder;

/** The app's Flutter activity: starts the engine and sets up the app's own APIs on it. */
public class MainActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the engine is built, so anything reading ContextHolder while the
        // engine starts finds it set.
        ContextHolder.applicationContext = getApplicationContext();
        engine = new FlutterEngine(this);
        DartMessenger messenger = engine.messenger;
        // The bridge is not kept in a field.
        new PluginBridge(this, messenger);
        DeviceInfoHandler.setUp(messenger, new DeviceInfoHandler(this, messenger));
        // onMethodCall serves getDeviceInfo whatever the kind; 2 has no other role.
        new MethodChannel(messenger, "dev.fluttercommunity.plus/device_info").setMethodCallHandler(new DeviceInfoHandler(getPackageManager(), getSystemService(ActivityManager.class), 2, false));
    }
}
