// Stand-in for AndroidX appcompat's DrawableUtils: a = empty insets, c = parseTintMode (the tintMode
// attribute's enum value to a PorterDuff mode; unknown values give the default).
package l;

import android.graphics.PorterDuff;
import android.graphics.Rect;

public final class A_2 {
    public static final Rect a = new Rect();

    private A_2() {
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
