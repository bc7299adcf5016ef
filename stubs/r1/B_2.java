// Stand-in for Play services' Preconditions under another renamed name: j = checkNotNull, the one
// in util.ClassLoaderUtil.
package r1;

public final class B_2 {
    private B_2() {
    }

    public static Object j(Object reference) {
        return util.ClassLoaderUtil.checkNotNull(reference);
    }
}
