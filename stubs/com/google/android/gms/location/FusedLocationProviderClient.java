// Stand-in for Play services' FusedLocationProviderClient: the current location is the device's
// newest last known location (LocationManager), or null when there is none.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    public FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    /**
     * Play services takes a priority and a cancellation token and may fetch a fresh fix; this stub
     * gives only the newest cached fix of any provider.
     */
    public Task getCurrentLocation() {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskExecutors.MAIN_THREAD.execute(() -> {
            try {
                Location best = null;
                for (String provider : manager.getAllProviders()) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) {
                        best = location;
                    }
                }
                source.trySetResult(best);
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
