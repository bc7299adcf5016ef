// Stand-in for datatransport's Event: its payload (the backend stand-in has no use for the priority
// or product data).
package com.google.android.datatransport;

public final class Event {
    public final Object payload;

    public Event(Object payload, Priority priority, Object productData) {
        this.payload = payload;
    }
}
