// Stand-in for AndroidX appcompat's ResourceManagerInternal: c = tintDrawable, a colour filter of the
// tint's colour for the drawable state, or none when the tint holds nothing.
package l;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class p_2 {
    private p_2() {
    }

    public static void c(Drawable drawable, g0.e_2 tint, int[] state) {
        if (tint.a == null && tint.b == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = tint.a == null ? 0 : tint.a.getColorForState(state, 0);
        drawable.setColorFilter(new PorterDuffColorFilter(color, tint.b == null ? PorterDuff.Mode.SRC_IN : tint.b));
    }
}
