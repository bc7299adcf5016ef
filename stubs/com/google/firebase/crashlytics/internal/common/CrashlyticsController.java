// Stand-in for Firebase Crashlytics' CrashlyticsController: reports = unsent reports, sent = those
// sent; the background worker's submit runs a callable, giving a task of its result.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CrashlyticsController {
    public final List<String> reports = new ArrayList<>();
    public final List<String> sent = new ArrayList<>();
    public final SessionReportingCoordinator reportingCoordinator = new SessionReportingCoordinator();
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    public final CrashlyticsBackgroundWorker backgroundWorker;

    public CrashlyticsController(Executor worker) {
        backgroundWorker = new CrashlyticsBackgroundWorker(worker);
    }

    public static int getUnsentReportCount(CrashlyticsController c) {
        synchronized (c.reports) {
            return c.reports.size();
        }
    }

    public final class SessionReportingCoordinator {
        public void sendReports(String sessionId, Executor executor) {
            // Nothing is uploaded here, and sessionId is ignored: the unsent reports just move
            // into sent, whereas Crashlytics sends them through its transport.
            executor.execute(() -> {
                synchronized (reports) {
                    sent.addAll(reports);
                    reports.clear();
                }
            });
        }
    }

    public static final class CrashlyticsBackgroundWorker {
        private final Executor executor;

        CrashlyticsBackgroundWorker(Executor executor) {
            this.executor = executor;
        }

        public Task submit(Callable<?> callable) {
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
