// Stand-in for Play services' location GmsClient: connected to a location service of its own,
// listing the features that service offers.
package com.google.android.gms.internal.location;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.location.internal.IGoogleLocationManagerService;

public class LocationClient extends BaseGmsClient {
    public final LocationService service;

    public LocationClient(Context context) {
        this(new LocationService(context), new Feature[]{new Feature("geofences_with_callback", 1)});
    }

    public LocationClient(LocationService service, Feature[] features) {
        super(new IGoogleLocationManagerService.Proxy(service), features);
        this.service = service;
    }
}
