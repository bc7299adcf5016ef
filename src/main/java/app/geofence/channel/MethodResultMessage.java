package app.geofence.channel;

/** Pigeon data class sent to Dart: the outcome of a "register" or "remove". */
public final class MethodResultMessage {
    /**
     * Boxed, so result may be null as well as true or false.
     */
    public String method;
    public Boolean result;
}
