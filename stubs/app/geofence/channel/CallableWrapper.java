// Stand-in for Flutter's BinaryMessenger under another renamed name; channel.Messenger does the
// work.
package app.geofence.channel;

public interface CallableWrapper extends H3.f_2 {
}
