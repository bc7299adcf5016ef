package app.geofence.channel;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jp.norvemex.mb.ichinaviclt.geofence.GeofenceBroadcastReceiver;
import manager.GeofenceTask;

/**
 * Kind 0 expects a GeofenceTask payload and returns its PendingIntent. Any other kind expects a
 * CountDownLatch payload, counts it down once and returns Unit.
 */
public final class GeofenceIntentTask implements Function0 {
    public final int kind;
    public final Object payload;

    public GeofenceIntentTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds the PendingIntent for the geofence broadcast receiver.
                Intent intent = new Intent(((GeofenceTask) this.payload).context, GeofenceBroadcastReceiver.class);
                // API 31+ needs an explicit mutability flag.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(((GeofenceTask) this.payload).context, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT) : PendingIntent.getBroadcast(((GeofenceTask) this.payload).context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Every kind other than 0 lands here, so a payload that is not a CountDownLatch throws
            // ClassCastException.
            default:
                ((CountDownLatch) this.payload).countDown();
                return Unit.INSTANCE;
        }
    }
}
