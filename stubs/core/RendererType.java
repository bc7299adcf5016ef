// Stand-in for String.valueOf of the maps renderer enum (unboxed: 0 none, 1 LEGACY, 2 LATEST).
package core;

public final class RendererType {
    private RendererType() {
    }

    public static String nameOf(int renderer) {
        return renderer == 1 ? "LEGACY" : renderer == 2 ? "LATEST" : "null";
    }
}
