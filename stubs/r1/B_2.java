// Stand-in for Play services' Preconditions: j = checkNotNull, giving the checked reference back.
package r1;

public final class B_2 {
    private B_2() {
    }

    public static Object j(Object reference) {
        maps.dynamic.MapsDynamicLoader.checkNotNull(reference, "null reference");
        return reference;
    }
}
