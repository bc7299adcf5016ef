package app.bridge;

/** One lifecycle call that DeferredHelper queues until its delegate exists (Play services' DeferredLifecycleHelper). */
public interface PendingTask {
    void run();
}
