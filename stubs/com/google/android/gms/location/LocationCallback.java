// Stand-in for Play services' LocationCallback (only onLocationAvailability).
package com.google.android.gms.location;

public interface LocationCallback {
    void onLocationAvailability(LocationAvailability availability);
}
