// Stand-in for AndroidX core's ServiceCompat: q = startForeground with a service type, under
// notification id 1.
package F;

import android.app.Notification;
import android.app.Service;

public final class v_2 {
    private v_2() {
    }

    public static void q(Service service, Notification notification, int foregroundServiceType) {
        service.startForeground(1, notification, foregroundServiceType);
    }
}
