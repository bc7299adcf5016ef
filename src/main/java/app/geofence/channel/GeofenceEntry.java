package app.geofence.channel;

/** Pigeon data class: one geofence as Dart sends it. */
public final class GeofenceEntry {
    /**
     * All fields are boxed, so any of them may be null.
     */
    public String id;
    public Double latitude;
    public Double longitude;
    public Double radius;
    public Boolean enterNoticeFlag;
    public Boolean exitNoticeFlag;
}
