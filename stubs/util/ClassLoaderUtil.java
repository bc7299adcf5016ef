// Stand-in for Play services' Preconditions.checkNotNull: the one Play services null check.
package util;

import maps.dynamic.MapsDynamicLoader;

public final class ClassLoaderUtil {
    private ClassLoaderUtil() {
    }

    public static <T> T checkNotNull(T value) {
        MapsDynamicLoader.checkNotNull(value, "null reference");
        return value;
    }
}
