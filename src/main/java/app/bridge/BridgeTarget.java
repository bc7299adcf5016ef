package app.bridge;

import analytics.MeasurementService;
import analytics.SettingsHolder;

/**
 * The measurement service that a kind-11 PluginBridge logs events for (logEvent casts its target to
 * MeasurementService). It is that service under another name and adds nothing.
 */
public class BridgeTarget extends MeasurementService {
    /**
     * scion goes unchanged to MeasurementService; the tests read logged events back from
     * scion.events.
     */
    public BridgeTarget(SettingsHolder scion) {
        super(scion);
    }
}
