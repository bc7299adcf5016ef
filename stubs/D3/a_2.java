// Stand-in for Flutter's FlutterPlugin.FlutterPluginBinding: a = application context,
// b = binary messenger.
package D3;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final H3.f_2 b;

    public a_2(Context a, H3.f_2 b) {
        this.a = a;
        this.b = b;
    }
}
