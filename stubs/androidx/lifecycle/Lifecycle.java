// Stand-in for AndroidX Lifecycle with its Event; only the Event type is used here.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
    }
}
