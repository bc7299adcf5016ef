// Stand-in for datatransport's TransportScheduleCallback: error is null when the event was scheduled.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
