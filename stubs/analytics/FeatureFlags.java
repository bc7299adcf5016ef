// Stand-in for Play services measurement's flag definitions and config: the flags switched on, read by
// name. Only global values are kept, so the app id is not looked at.
package analytics;

import java.util.HashSet;
import java.util.Set;

public class FeatureFlags {
    public static final String refreshOnSessionStart = "measurement.session_start.refresh_config";
    public final Set<String> enabled = new HashSet<>();

    public boolean isFlagEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
