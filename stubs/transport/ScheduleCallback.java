// Stand-in for datatransport's TransportScheduleCallback: error is null when the event was scheduled.
package transport;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
