// Stand-in for Play services' Preconditions (checkNotNull, checkArgument with the message first).
package checks;

public final class Precondition {
    private Precondition() {
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void requireArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
