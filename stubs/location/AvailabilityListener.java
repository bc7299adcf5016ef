// Stand-in for Play services' LocationCallback.onLocationAvailability.
package location;

import com.google.android.gms.location.LocationAvailability;

public interface AvailabilityListener {
    void onAvailability(LocationAvailability availability);
}
