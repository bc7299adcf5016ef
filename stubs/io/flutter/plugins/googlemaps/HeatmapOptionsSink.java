// Stand-in for google_maps_flutter_android's HeatmapOptionsSink.
package io.flutter.plugins.googlemaps;

import com.google.maps.android.heatmaps.Gradient;

import java.util.ArrayList;

public interface HeatmapOptionsSink {
    void setWeightedData(ArrayList data);

    void setGradient(Gradient gradient);

    void setRadius(int radius);

    void setMaxIntensity(double maxIntensity);

    void setOpacity(double opacity);
}
