// Stand-in for Play services' ListenerHolder.Notifier: hands one value to a registered listener.
package api;

import location.AvailabilityListener;

public interface ListenerNotifier {
    void notifyListener(AvailabilityListener listener);
}
