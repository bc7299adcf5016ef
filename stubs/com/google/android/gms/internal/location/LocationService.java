// Stand-in for Play services' location service: keeps geofences by request id with their
// PendingIntent, answers the add call and the binder remove-by-PendingIntent calls (98, 74), and
// fires a stored PendingIntent when the device enters or leaves. Each call needs the app's
// fine-location permission.
package com.google.android.gms.internal.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.ParcelableGeofence;
import com.google.android.gms.tasks.TaskCompletionSource;

public class LocationService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    /** Play services' GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION. */
    public static final int STATUS_NO_PERMISSION = 1004;

    private final Context context;
    private final Map<String, ParcelableGeofence> geofences = new LinkedHashMap<>();
    private final Map<String, PendingIntent> intents = new HashMap<>();

    public LocationService(Context context) {
        this.context = context;
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Adds (or replaces, by request id) the batch's geofences for pendingIntent. */
    public synchronized void addGeofences(GeofencingRequest batch, PendingIntent pendingIntent, TaskCompletionSource source) {
        if (!permitted()) {
            source.trySetException(new SecurityException(STATUS_NO_PERMISSION + ": fine location permission missing"));
            return;
        }
        // No cap on the count here, unlike Play services, which refuses more than 100 geofences
        // per app (status 1001).
        for (Object geofence : batch.geofences) {
            ParcelableGeofence spec = (ParcelableGeofence) geofence;
            geofences.put(spec.requestId, spec);
            intents.put(spec.requestId, pendingIntent);
        }
        source.trySetResult(null);
    }

    /** The stored request ids, in the order they were added. */
    public synchronized List<String> requestIds() {
        return new ArrayList<>(geofences.keySet());
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 98 && code != 74) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        RemoveGeofencingRequest request = data.readInt() != 0 ? RemoveGeofencingRequest.CREATOR.createFromParcel(data) : null;
        IBinder callback = data.readStrongBinder();
        int status = 0;
        if (!permitted()) {
            status = STATUS_NO_PERMISSION;
        } else if (request != null) {
            remove(request);
        }
        Parcel result = Parcel.obtain();
        result.writeInt(status);
        try {
            callback.transact(CallbackStub.ON_RESULT, result, null, IBinder.FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }

    /** Removes the PendingIntent's geofences (only the listed ones when ids are given). */
    private synchronized void remove(RemoveGeofencingRequest request) {
        for (String id : new ArrayList<>(geofences.keySet())) {
            // A request with ids but no PendingIntent removes nothing here, while Play services
            // removes the listed ids whatever their PendingIntent.
            if (intents.get(id).equals(request.pendingIntent) && (request.requestIds == null || request.requestIds.contains(id))) {
                geofences.remove(id);
                intents.remove(id);
            }
        }
    }

    /**
     * The device entered (1) or left (2) the given geofences: each PendingIntent that asked for
     * this transition is sent once with the matching ids.
     */
    public void fireTransition(int transition, String... ids) throws PendingIntent.CanceledException {
        Map<PendingIntent, ArrayList<String>> byIntent = new LinkedHashMap<>();
        synchronized (this) {
            for (String id : ids) {
                ParcelableGeofence spec = geofences.get(id);
                if (spec != null && (spec.transitionTypes & transition) != 0) {
                    byIntent.computeIfAbsent(intents.get(id), k -> new ArrayList<>()).add(id);
                }
            }
        }
        for (Map.Entry<PendingIntent, ArrayList<String>> entry : byIntent.entrySet()) {
            entry.getKey().send(context, 0, GeofencingEvent.toIntent(transition, entry.getValue()));
        }
    }
}
