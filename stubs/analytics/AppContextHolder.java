// Stand-in for Play services measurement's persisted app state (SharedPreferences there; atomics
// here): last activity, session id, the pending-session flag and a stored session value.
package analytics;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class AppContextHolder {
    public final AtomicLong lastActive = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicReference<String> pendingSessionValue = new AtomicReference<>();
    private static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    /** Expired once more than the timeout (30 minutes) has passed since the last activity. */
    public boolean isSessionExpired(long now) {
        return now - lastActive.get() > SESSION_TIMEOUT_MS;
    }
}
