// Stand-in for Play services measurement's scheduler: one worker thread (a Looper) that runs tasks
// in order and that worker-only calls check.
package analytics;

import android.os.Handler;
import android.os.Looper;

public class WorkerScheduler {
    private final Handler handler;

    public WorkerScheduler(Looper worker) {
        this.handler = new Handler(worker);
    }

    public void runOnWorker(Runnable task) {
        handler.post(task);
    }

    public void checkOnWorker() {
        if (!handler.getLooper().isCurrentThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
