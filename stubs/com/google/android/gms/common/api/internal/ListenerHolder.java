// Stand-in for Play services' ListenerHolder; its Notifier hands one value to a registered listener.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.location.LocationCallback;

public final class ListenerHolder {
    private ListenerHolder() {
    }

    public interface Notifier {
        void notifyListener(LocationCallback listener);
    }
}
