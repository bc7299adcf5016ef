// Stand-in for AndroidX appcompat's AppCompatResources: a = getDrawable.
package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable a(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
