// Stand-in for Play services' GeofencingRequest: the geofences (the initial trigger and tag are not
// used by the location service stand-in).
package com.google.android.gms.location;

import java.util.List;

public final class GeofencingRequest {
    public final List geofences;

    public GeofencingRequest(int initialTrigger, String tag, List geofences) {
        this.geofences = geofences;
    }
}
