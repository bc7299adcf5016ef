// Stand-in for AndroidX appcompat's ResourceManagerInternal: tintDrawable, a colour filter of the
// tint's colour for the drawable state, or none when the tint holds nothing.
package androidx.appcompat.widget;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class ResourceManagerInternal {
    private ResourceManagerInternal() {
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.mTintList == null && tint.mTintMode == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = tint.mTintList == null ? 0 : tint.mTintList.getColorForState(state, 0);
        drawable.setColorFilter(new PorterDuffColorFilter(color, tint.mTintMode == null ? PorterDuff.Mode.SRC_IN : tint.mTintMode));
    }
}
