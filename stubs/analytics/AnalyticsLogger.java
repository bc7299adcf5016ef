// Stand-in for Play services measurement's logger: channels that keep their messages and pass them
// to android.util.Log under the tag "FA" when that level is loggable.
package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsLogger {
    public static final String TAG = "FA";
    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel errors = new Channel(Log.ERROR);

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public final class Channel {
        private final int level;
        public final List<String> messages = new ArrayList<>();

        Channel(int level) {
            this.level = level;
        }

        public void logMessage(String message) {
            messages.add(message);
            if (isLoggable(level)) {
                Log.println(level, TAG, message);
            }
        }

        /** The value comes first, as the callers pass it; it is written after the message. */
        public void logValue(Object value, String message) {
            logMessage(message + ": " + value);
        }
    }
}
