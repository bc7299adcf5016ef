package logging;

import android.util.Log;

/** The geofence plugin's log, under one tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void info(String message) {
        // Every message is logged at INFO level under the one GeofencePlugin tag.
        Log.i("GeofencePlugin", message);
    }
}
