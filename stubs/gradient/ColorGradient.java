// Stand-in for android-maps-utils' heatmap Gradient: colors and where each starts (0..1).
package gradient;

public final class ColorGradient {
    public final int[] colors;
    public final float[] startPoints;

    public ColorGradient(int[] colors, float[] startPoints) {
        this.colors = colors;
        this.startPoints = startPoints;
    }
}
