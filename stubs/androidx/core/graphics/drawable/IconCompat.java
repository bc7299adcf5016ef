// Stand-in for AndroidX core's IconCompat: only its API 28 helpers (Api28Impl).
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconCompat {
    public static class Api28Impl {
        private Api28Impl() {
        }

        public static int getResId(Object icon) {
            return ((Icon) icon).getResId();
        }

        public static String getResPackage(Object icon) {
            return ((Icon) icon).getResPackage();
        }

        public static int getType(Object icon) {
            return ((Icon) icon).getType();
        }

        public static Uri getUri(Object icon) {
            return ((Icon) icon).getUri();
        }
    }
}
