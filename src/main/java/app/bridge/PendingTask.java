package app.bridge;

/** One lifecycle call that DeferredLifecycleHelper queues until its delegate exists. */
public interface PendingTask {
    /**
     * Queued tasks run in queue order once the delegate is set, and the queue is then emptied.
     */
    void run();
}
