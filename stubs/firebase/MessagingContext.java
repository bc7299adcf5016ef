// Stand-in for FlutterFire messaging's ContextHolder: the application context, set when the app
// starts, from which the message store opens its preferences.
package firebase;

import android.content.Context;

public class MessagingContext {
    public static Context applicationContext;
}
