// Stand-in for Kotlin's Intrinsics null checks: each throws NullPointerException for a null value.
package nullcheck;

import maps.dynamic.MapsDynamicLoader;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        MapsDynamicLoader.checkNotNull(value, "Parameter specified as non-null is null: parameter " + name);
    }

    public static void checkExpression(Object value, String expression) {
        MapsDynamicLoader.checkNotNull(value, expression + " must not be null");
    }

    public static void checkNotNull(Object value) {
        MapsDynamicLoader.checkNotNull(value, null);
    }
}
