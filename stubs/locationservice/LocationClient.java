// Stand-in for Play services' location GmsClient: connected to a location service of its own,
// listing the features that service offers.
package locationservice;

import android.content.Context;

import features.ApiFeature;
import gmsclient.BaseClient;

public class LocationClient extends BaseClient {
    public final LocationService service;

    public LocationClient(Context context) {
        this(new LocationService(context), new ApiFeature[]{new ApiFeature("geofences_with_callback", 1)});
    }

    public LocationClient(LocationService service, ApiFeature[] features) {
        super(new LocationServiceProxy(service), features);
        this.service = service;
    }
}
