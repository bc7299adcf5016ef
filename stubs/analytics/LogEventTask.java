// Stand-in for Play services measurement's worker task that logs one app event through the scion's
// event logger.
package analytics;

import android.os.Bundle;

import app.bridge.PluginBridge;

public final class LogEventTask implements Runnable {
    private final PluginBridge service;
    private final String appId;
    private final String name;
    private final Bundle params;

    public LogEventTask(PluginBridge service, String appId, String name, Bundle params) {
        this.service = service;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        SettingsHolder scion = ((MeasurementService) service.target).scion;
        scion.logger.verbose.logValue(appId, "Logging event " + name + ", app id");
        scion.events.logInternalEvent(scion.clock.millis(), params, "app", name);
    }
}
