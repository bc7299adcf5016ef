// Stand-in for google_maps_flutter_android's HeatmapOptionsSink.
package maps;

import gradient.ColorGradient;

import java.util.ArrayList;

public interface HeatmapSink {
    void setData(ArrayList data);

    void setGradient(ColorGradient gradient);

    void setRadius(int radius);

    void setMaxIntensity(double maxIntensity);

    void setOpacity(double opacity);
}
