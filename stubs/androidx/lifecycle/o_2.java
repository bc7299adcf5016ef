// Stand-in for AndroidX LifecycleEventObserver.
package androidx.lifecycle;

public interface o_2 {
    void o(q_2 source, j_2 event);
}
