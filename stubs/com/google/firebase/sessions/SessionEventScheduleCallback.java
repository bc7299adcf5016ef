// Stand-in for Firebase Sessions' transport schedule callback, which logs a failed send.
package com.google.firebase.sessions;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;

public final class SessionEventScheduleCallback implements TransportScheduleCallback {
    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FirebaseSessions", "Failed to send session event", error);
        }
    }
}
