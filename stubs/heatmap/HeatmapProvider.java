// Stand-in for android-maps-utils' HeatmapTileProvider: its default gradient.
package heatmap;

import gradient.ColorGradient;

public final class HeatmapProvider {
    public static final ColorGradient DEFAULT_GRADIENT = new ColorGradient();
}
