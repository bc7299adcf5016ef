// Stand-in for Play services' GeofencingRequest: the geofences and the initial trigger.
package requests;

import java.util.List;

public final class GeofenceBatch {
    public final int initialTrigger;
    public final String tag;
    public final List geofences;

    public GeofenceBatch(int initialTrigger, String tag, List geofences) {
        this.initialTrigger = initialTrigger;
        this.tag = tag;
        this.geofences = geofences;
    }
}
