// Stand-in for Play services measurement's callback that logs an event for an app id.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
