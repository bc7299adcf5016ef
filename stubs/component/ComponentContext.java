// Stand-in for an R8 group of small Firebase lambdas; kind 23 is the transport schedule callback of
// Firebase Sessions, which logs a failed send.
package component;

import android.util.Log;

import transport.ScheduleCallback;

public final class ComponentContext implements ScheduleCallback {
    public ComponentContext(int kind) {
    }

    @Override
    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("FirebaseSessions", "Failed to send session event", error);
        }
    }
}
