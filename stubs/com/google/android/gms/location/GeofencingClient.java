// Stand-in for Play services' GeofencingClient: a GoogleApi over the location service client.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.internal.location.LocationClient;

public class GeofencingClient extends GoogleApi {
    public GeofencingClient(Context context) {
        super(new LocationClient(context));
    }
}
