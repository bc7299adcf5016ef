/*
 * Acts as one of three callbacks, chosen by kind. Kind 0 turns the geofence entries of a
 * GeofenceTask into ParcelableGeofence objects. It wraps them in a GeofencingRequest and sends
 * that through the task's GoogleApi client with doWrite. It then attaches completion, success and
 * failure listeners to the returned Task. On success, a kind 1 instance posts a "register" success
 * reply on the task's handler. The remaining kind turns a Location into WorkManager Data and
 * completes a LocationWorker with it.
 */
package app.geofence.channel;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.H1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.ListenerAdapter;

import com.google.android.gms.common.api.GoogleApi;

import com.google.android.gms.common.api.internal.TaskApiCall;

import com.google.android.gms.location.ParcelableGeofence;

import logging.DebugLog;

import manager.GeofenceTask;

import com.google.android.gms.location.GeofencingRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import worker.LocationWorker;

public final class GeofenceCallback implements Function1 {
    /**
     * The kind decides how owner is cast: to GeofenceTask for kinds 0 and 1, and to LocationWorker
     * otherwise. A mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public GeofenceCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 registers the pending geofences, kind 1 reports a successful registration,
    // any other kind delivers a location result to the worker.
    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                GeofenceTask geofenceTask = (GeofenceTask) owner;
                List entries = geofenceTask.geofences;
                // A null list skips the Play services call entirely and posts a kind 2 task, which
                // sends a successful "remove" reply.
                if (entries != null) {
                    ArrayList geofenceList = new ArrayList();
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        GeofenceEntry entry = (GeofenceEntry) entryIterator.next();
                        String requestId = entry.id;
                        Double boxedLatitude = entry.latitude;
                        Double boxedLongitude = entry.longitude;
                        // The radius is narrowed to float before the positive check, so a radius
                        // of 0.0 or less fails there.
                        float radius = (float) entry.radius.doubleValue();
                        int enterFlag = entry.enterNoticeFlag.booleanValue() ? 1 : 0;
                        // Enter contributes 1 and exit contributes 2, so enter and exit together
                        // give 3, while both false give 0, which is rejected below.
                        int transitions = (entry.exitNoticeFlag.booleanValue() ? 2 : 0) | enterFlag;
                        Preconditions.checkNotNull(requestId, "Request ID can't be set to null");
                        // Unboxing throws NullPointerException for an entry with no latitude or
                        // longitude, before the range checks run.
                        double latitude = boxedLatitude;
                        double longitude = boxedLongitude;
                        // The bounds are inclusive: latitude 90.0 passes and 90.5 fails. Any
                        // failed check throws out of invoke, so no entry of the batch is sent and
                        // no reply is posted.
                        Preconditions.checkArgument(latitude >= -90.0 && latitude <= 90.0, "Invalid latitude: " + latitude);
                        Preconditions.checkArgument(longitude >= -180.0 && longitude <= 180.0, "Invalid longitude: " + longitude);
                        Preconditions.checkArgument(radius > 0.0F, "Invalid radius: " + radius);
                        if (transitions == 0) {
                            throw new IllegalArgumentException("Transitions types not set.");
                        }
                        if ((transitions & 4) != 0) {
                            throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
                        }
                        geofenceList.add(new ParcelableGeofence(requestId, transitions, (short) 1, latitude, longitude, radius, -1L, 0, -1));
                    }
                    DebugLog.info("Geofencing#register geofenceList " + geofenceList.size());
                    ArrayList requestGeofences = new ArrayList();
                    Iterator geofenceIterator = geofenceList.iterator();
                    while (geofenceIterator.hasNext()) {
                        ParcelableGeofence geofence = (ParcelableGeofence) geofenceIterator.next();
                        Preconditions.checkArgument(geofence instanceof ParcelableGeofence, "Geofence must be created using Geofence.Builder.");
                        requestGeofences.add(geofence);
                    }
                    // A non-null but empty entry list stops here with IllegalArgumentException,
                    // before any request is built.
                    Preconditions.checkArgument(!requestGeofences.isEmpty(), "No geofence has been added to this request.");
                    GeofencingRequest request = new GeofencingRequest(1, null, new ArrayList(requestGeofences));
                    PendingIntent pendingIntent = (PendingIntent) geofenceTask.intentProvider.getValue();
                    GoogleApi client = geofenceTask.client;
                    TaskApiCall.Builder callBuilder = TaskApiCall.builder();
                    callBuilder.remoteCall = new H1_2(request, 7, pendingIntent);
                    callBuilder.methodKey = 2424;
                    // doWrite hands back a Task at once, and the listeners below fire when it
                    // completes. The success and failure listeners are dispatched on the main
                    // thread.
                    Task task = client.doWrite(callBuilder.build());
                    task.addOnCompleteListener(new GeofenceChannelHandler(geofenceTask, 5));
                    // On success, the adapter calls a kind 1 GeofenceCallback, which posts the
                    // "register" success reply through the task's handler.
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ListenerAdapter(26, new GeofenceCallback(1, geofenceTask)));
                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new GeofenceChannelHandler(geofenceTask, 3));
                } else {
                    geofenceTask.handler.post(new GeofenceRegistrationTask(geofenceTask, 2));
                }
                return Unit.INSTANCE;
            case 1:
                ((GeofenceTask) owner).handler.post(new GeofenceRegistrationTask((GeofenceTask) owner, 1));
                return Unit.INSTANCE;
            default:
                Location location = (Location) result;
                LocationWorker worker = (LocationWorker) owner;
                if (location != null) {
                    DebugLog.info("LocationWorker#LocationWorkerCallback#onSuccess " + location);
                    // Every value is stored as a string. "time" is the wall clock at delivery, not
                    // the fix time carried by the Location.
                    Pair[] pairs = new Pair[9];
                    pairs[0] = new Pair("param_status", "0");
                    pairs[1] = new Pair("accuracy", String.valueOf(location.getAccuracy()));
                    pairs[2] = new Pair("latitude", String.valueOf(location.getLatitude()));
                    pairs[3] = new Pair("longitude", String.valueOf(location.getLongitude()));
                    pairs[4] = new Pair("altitude", String.valueOf(location.getAltitude()));
                    pairs[5] = new Pair("time", String.valueOf(System.currentTimeMillis()));
                    pairs[6] = new Pair("speed", String.valueOf(location.getSpeed()));
                    pairs[7] = new Pair("bearing", String.valueOf(location.getBearing()));
                    pairs[8] = new Pair("provider", location.getProvider());
                    Data.Builder dataBuilder = new Data.Builder();
                    for (Pair pair : pairs) {
                        dataBuilder.put((String) pair.getFirst(), pair.getSecond());
                    }
                    Data data = dataBuilder.build();
                    // Setting the completer finishes the worker with this data. A null location
                    // goes to onLocationUnavailable instead, and no Data is built.
                    worker.completer.set(ListenableWorker.Result.success(data));
                } else {
                    worker.onLocationUnavailable();
                }
                return Unit.INSTANCE;
        }
    }
}
