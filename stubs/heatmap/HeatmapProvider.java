// Stand-in for android-maps-utils' HeatmapTileProvider: its default gradient, green to red.
package heatmap;

import android.graphics.Color;

import gradient.ColorGradient;

public final class HeatmapProvider {
    public static final ColorGradient DEFAULT_GRADIENT = new ColorGradient(new int[]{Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[]{0.2f, 1f});
}
