package jp.norvemex.mb.ichinaviclt.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import H3.f_2;
import M2.A_2;
import app.geofence.channel.GeofenceMessageCodec;
import engine.FlutterPluginBinding;
import geofencing.GeofencingEvent;
import logging.DebugLog;
import manager.GeofenceTask;

/**
 * Gets the geofence PendingIntent's broadcast and sends [background handle, event] to Dart with
 * GeofenceMessageCodec.EVENT_CODEC, on the running engine, or on a new one when none runs.
 */
public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        long handle = GeofenceTask.backgroundHandle(context);
        if (geofencingEvent.transition < 0 || handle == 0L) {
            DebugLog.info("GeofenceBroadcastReceiver#onReceive dropped: transition " + geofencingEvent.transition + ", handle " + handle);
            return;
        }
        GeofenceBase$GeofenceEvent event = new GeofenceBase$GeofenceEvent();
        event.transition = (long) geofencingEvent.transition;
        event.geofenceIds = geofencingEvent.requestIds;
        if (GeofenceTask.messenger == null) {
            new FlutterPluginBinding(context);
        }
        f_2 messenger = GeofenceTask.messenger;
        if (messenger == null) {
            DebugLog.info("GeofenceBroadcastReceiver#onReceive no engine");
            return;
        }
        ArrayList<Object> message = new ArrayList<>();
        message.add(handle);
        message.add(event);
        new A_2(messenger, GeofenceTask.EVENT_CHANNEL, GeofenceMessageCodec.EVENT_CODEC, null).h(message, null);
    }
}
