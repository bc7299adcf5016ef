// Stand-in for AndroidX core's ServiceCompat: startForeground with a service type, under
// notification id 1.
package androidx.core.app;

import android.app.Notification;
import android.app.Service;

public final class ServiceCompat {
    private ServiceCompat() {
    }

    public static void startForeground(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(1, notification, foregroundServiceType);
    }
}
