// Stand-in for datatransport's Transport: schedule transforms the payload and hands the bytes to the
// backend's list for this transport name; the callback hears of success (null) or the failure.
package com.google.android.datatransport;

import java.util.List;

public final class Transport {
    private final Transformer transformer;
    private final List<byte[]> backend;

    public Transport(Transformer transformer, List<byte[]> backend) {
        this.transformer = transformer;
        this.backend = backend;
    }

    public void schedule(Event event, TransportScheduleCallback callback) {
        try {
            backend.add(transformer.apply(event.payload));
        } catch (RuntimeException e) {
            callback.onSchedule(e);
            return;
        }
        callback.onSchedule(null);
    }
}
