// Stand-in for FlutterFire messaging's ContextHolder: the application context, set when the app
// starts, from which the message store opens its preferences.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;

public class ContextHolder {
    public static Context applicationContext;
}
