// Stand-in for Play services' Preconditions: checkNotNull and checkArgument.
package com.google.android.gms.common.internal;

import maps.dynamic.MapsDynamicLoader;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        MapsDynamicLoader.checkNotNull(value, "null reference");
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        MapsDynamicLoader.checkNotNull(value, message);
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
