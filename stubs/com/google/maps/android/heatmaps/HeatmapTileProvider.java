// Stand-in for android-maps-utils' HeatmapTileProvider: its default gradient, and its Builder (the
// options a heatmap is built from).
package com.google.maps.android.heatmaps;

import java.util.ArrayList;

public final class HeatmapTileProvider {
    public static final Gradient DEFAULT_GRADIENT = new Gradient();

    public static class Builder {
        public ArrayList data;
        public int radius;
        public Gradient gradient;
        public double opacity;
        public double maxIntensity;
    }
}
