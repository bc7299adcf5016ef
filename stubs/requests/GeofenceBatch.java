// Stand-in for Play services' GeofencingRequest: the geofences (the initial trigger and tag are not
// used by the location service stand-in).
package requests;

import java.util.List;

public final class GeofenceBatch {
    public final List geofences;

    public GeofenceBatch(int initialTrigger, String tag, List geofences) {
        this.geofences = geofences;
    }
}
