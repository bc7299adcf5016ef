// Stand-in for Firebase Crashlytics' submit-all-reports callable (kind 4): c = the continuation that
// made it, whose second is the controller; flag true sends the unsent reports, otherwise they are
// deleted; either way the controller's unsent-reports task completes.
package B3;

import java.util.concurrent.Callable;

import app.deviceinfo.DeviceInfoHandler;

public class e_2 implements Callable<Object> {
    public final Object c;
    private final Boolean flag;

    public e_2(Object owner, int kind, Boolean flag) {
        this.c = owner;
        this.flag = flag;
    }

    @Override
    public Object call() {
        m2.n_2 controller = (m2.n_2) ((DeviceInfoHandler) c).second;
        if (Boolean.TRUE.equals(flag)) {
            controller.m.t(null, Runnable::run);
        } else {
            synchronized (controller.reports) {
                controller.reports.clear();
            }
        }
        controller.r.trySetResult(null);
        return null;
    }
}
