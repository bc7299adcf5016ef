// Stand-in for Play services' RemoteCall: the body of one call on the service client; it completes
// the task source.
package api;

public interface RemoteTask {
    void requestGeofences(Object client, Object taskSource);
}
