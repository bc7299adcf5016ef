// Stand-in for Firebase Crashlytics' submit-all-reports callable (kind 4): continuation = the
// continuation that made it, whose second is the controller; flag true sends the unsent reports,
// otherwise they are deleted; either way the controller's unsent-reports task completes.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

import app.deviceinfo.DeviceInfoHandler;

public class SubmitAllReportsCallable implements Callable<Object> {
    public final Object continuation;
    private final Boolean flag;

    public SubmitAllReportsCallable(Object owner, int kind, Boolean flag) {
        this.continuation = owner;
        this.flag = flag;
    }

    @Override
    public Object call() {
        CrashlyticsController controller = (CrashlyticsController) ((DeviceInfoHandler) continuation).second;
        if (Boolean.TRUE.equals(flag)) {
            controller.reportingCoordinator.sendReports(null, Runnable::run);
        } else {
            synchronized (controller.reports) {
                controller.reports.clear();
            }
        }
        controller.unsentReportsHandled.trySetResult(null);
        return null;
    }
}
