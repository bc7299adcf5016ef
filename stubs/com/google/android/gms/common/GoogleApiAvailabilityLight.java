// Stand-in for Play services' GoogleApiAvailabilityLight: getInstance gives the shared instance.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }
}
