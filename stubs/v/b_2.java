// Stand-in for AndroidX core's ContextCompat: a = checkSelfPermission (0 = granted).
package v;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
