// Stand-in for Play services measurement's session tracker: its store, and its host's logger, event
// logger and worker.
package analytics;

public class SessionTracker {
    public final SettingsHolder host;
    private final AppContextHolder store = new AppContextHolder();

    public SessionTracker(SettingsHolder host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        host.scheduler.checkOnWorker();
    }

    public void checkInitialized() {
        SettingsHolder.checkInitialized(getLogger());
    }

    public AppContextHolder getStore() {
        return store;
    }

    public AnalyticsLogger getLogger() {
        return host.logger;
    }

    public EventRecorder getEventLogger() {
        return host.events;
    }
}
