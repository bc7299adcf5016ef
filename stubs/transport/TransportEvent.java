// Stand-in for datatransport's Event: its payload (the backend stand-in has no use for the priority
// or product data).
package transport;

public final class TransportEvent {
    public final Object payload;

    public TransportEvent(Object payload, Priority priority, Object productData) {
        this.payload = payload;
    }
}
