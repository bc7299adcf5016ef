// Stand-in for Play services' ParcelableGeofence (what Geofence.Builder builds). The location
// service stand-in fires transitions by request id, so the area and timings are not kept.
package com.google.android.gms.location;

public final class ParcelableGeofence {
    public final String requestId;
    public final int transitionTypes;

    public ParcelableGeofence(String requestId, int transitionTypes, short type, double latitude, double longitude, float radius, long expirationTime, int notificationResponsiveness, int loiteringDelay) {
        this.requestId = requestId;
        this.transitionTypes = transitionTypes;
    }
}
