// Stand-in for Play services' GeofencingClient: an ApiClient over the location service client.
package geofencing;

import android.content.Context;

import api.ApiClient;
import locationservice.LocationClient;

public class GeofencingApiClient extends ApiClient {
    public GeofencingApiClient(Context context) {
        super(new LocationClient(context));
    }
}
