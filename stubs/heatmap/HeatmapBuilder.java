// Stand-in for android-maps-utils' HeatmapTileProvider.Builder: the options a heatmap is built from.
package heatmap;

import gradient.ColorGradient;

import java.util.ArrayList;

public class HeatmapBuilder {
    public ArrayList data;
    public int radius;
    public ColorGradient gradient;
    public double opacity;
    public double maxIntensity;
}
