package jp.norvemex.mb.ichinaviclt.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import app.geofence.channel.GeofenceMessageCodec;
import io.flutter.embedding.engine.FlutterEngine;
import com.google.android.gms.location.GeofencingEvent;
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
        // A negative transition, or a handle of 0 (none stored), drops the broadcast with only a
        // log line.
        if (geofencingEvent.transition < 0 || handle == 0L) {
            DebugLog.info("GeofenceBroadcastReceiver#onReceive dropped: transition " + geofencingEvent.transition + ", handle " + handle);
            return;
        }
        GeofenceBase.GeofenceEvent event = new GeofenceBase.GeofenceEvent();
        event.transition = (long) geofencingEvent.transition;
        event.geofenceIds = geofencingEvent.requestIds;
        // With no attached engine a new one is built. The event is sent only if
        // GeofenceTask.messenger is set afterwards.
        if (GeofenceTask.messenger == null) {
            new FlutterEngine(context);
        }
        BinaryMessenger messenger = GeofenceTask.messenger;
        if (messenger == null) {
            DebugLog.info("GeofenceBroadcastReceiver#onReceive no engine");
            return;
        }
        // The element order is part of the message: the handle first, then the event.
        ArrayList<Object> message = new ArrayList<>();
        message.add(handle);
        message.add(event);
        // The null reply handler means nothing waits for Dart's answer.
        new BasicMessageChannel(messenger, GeofenceTask.EVENT_CHANNEL, GeofenceMessageCodec.EVENT_CODEC, null).send(message, null);
    }
}
