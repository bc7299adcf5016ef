// Stand-in for Play services' FusedLocationProviderClient: the current location is the device's
// newest last known location (LocationManager), or null when there is none.
package locationservice;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

public class FusedLocationClient {
    private final LocationManager manager;

    public FusedLocationClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    public PendingTask getCurrentLocation() {
        TaskSource source = new TaskSource();
        MainExecutors.MAIN.execute(() -> {
            try {
                Location best = null;
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
                        best = location;
                    }
                }
                source.d(best);
            } catch (RuntimeException e) {
                source.c(e);
            }
        });
        return source.task;
    }
}
