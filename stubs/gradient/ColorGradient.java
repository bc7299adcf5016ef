// Stand-in for android-maps-utils' heatmap Gradient; only handed on to the heatmap options here.
package gradient;

public final class ColorGradient {
}
