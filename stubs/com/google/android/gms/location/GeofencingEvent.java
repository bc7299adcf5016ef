// Stand-in for Play services' GeofencingEvent: the transition and the triggering request ids that
// the location service puts into the geofence PendingIntent's broadcast.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    private static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    private static final String EXTRA_IDS = "com.google.android.location.intent.extra.geofence_ids";

    /** 1 enter, 2 exit, 4 dwell; -1 when the intent is no geofence broadcast. */
    public final int transition;
    public final List<String> requestIds;

    private GeofencingEvent(int transition, List<String> requestIds) {
        this.transition = transition;
        this.requestIds = requestIds;
    }

    /**
     * A null intent throws here, where Play services' fromIntent gives null.
     */
    public static GeofencingEvent fromIntent(Intent intent) {
        ArrayList<String> ids = intent.getStringArrayListExtra(EXTRA_IDS);
        return new GeofencingEvent(intent.getIntExtra(EXTRA_TRANSITION, -1), ids != null ? ids : new ArrayList<>());
    }

    /** The fill-in intent the service sends with. */
    public static Intent toIntent(int transition, ArrayList<String> requestIds) {
        return new Intent().putExtra(EXTRA_TRANSITION, transition).putStringArrayListExtra(EXTRA_IDS, requestIds);
    }
}
