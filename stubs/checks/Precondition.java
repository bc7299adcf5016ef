// Stand-in for Play services' Preconditions (checkNotNull, checkArgument with the message first).
package checks;

import maps.dynamic.MapsDynamicLoader;

public final class Precondition {
    private Precondition() {
    }

    public static Object requireNonNull(Object value, String message) {
        MapsDynamicLoader.checkNotNull(value, message);
        return value;
    }

    public static void requireArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
