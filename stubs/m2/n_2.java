// Stand-in for Firebase Crashlytics' CrashlyticsController: reports = unsent reports, sent = those
// sent; m = the report sender (t = send all), r = completes once the unsent reports are handled,
// e = the background worker (k = run a callable, giving a task of its result); b = the number of
// unsent reports.
package m2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class n_2 {
    public final List<String> reports = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public final Sender m = new Sender();
    public final TaskCompletionSource r = new TaskCompletionSource();
    public final Worker e;

    public n_2(Executor worker) {
        e = new Worker(worker);
    }

    public static int b(n_2 c) {
        synchronized (c.reports) {
            return c.reports.size();
        }
    }

    public final class Sender {
        public void t(String sessionId, Executor executor) {
            executor.execute(() -> {
                synchronized (reports) {
                    sent.addAll(reports);
                    reports.clear();
                }
            });
        }
    }

    public static final class Worker {
        private final Executor executor;

        Worker(Executor executor) {
            this.executor = executor;
        }

        public Task k(Callable<?> callable) {
            TaskCompletionSource source = new TaskCompletionSource();
            executor.execute(() -> {
                try {
                    source.trySetResult(callable.call());
                } catch (Exception ex) {
                    source.trySetException(ex);
                }
            });
            return source.getTask();
        }
    }
}
