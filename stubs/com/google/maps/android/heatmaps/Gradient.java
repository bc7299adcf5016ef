// Stand-in for android-maps-utils' heatmap Gradient; only handed on to the heatmap options here.
package com.google.maps.android.heatmaps;

public final class Gradient {
}
