// Stand-in for Play services measurement's root object ("scion"): app id, enabled flag, clock, config
// flags, logger, event logger, worker and the config lifecycle.
package analytics;

import android.os.Looper;

import java.time.Clock;

public class SettingsHolder {
    public final String appId;
    public final AnalyticsLogger logger = new AnalyticsLogger();
    public final Clock clock = Clock.systemUTC();
    public final FeatureFlags config = new FeatureFlags();
    public final EventRecorder events = new EventRecorder();
    public final WorkerScheduler scheduler;
    public boolean enabled = true;
    private final Lifecycle lifecycle = new Lifecycle();

    public SettingsHolder(String appId, Looper worker) {
        this.appId = appId;
        this.scheduler = new WorkerScheduler(worker);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public static void checkInitialized(AnalyticsLogger component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The config lifecycle: counts the remote-config refreshes asked for. */
    public static final class Lifecycle {
        public int refreshes;

        public void refresh() {
            refreshes++;
        }
    }
}
