// Stand-in for Play services measurement's event logger: keeps the user properties and events it is
// given, in order.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventRecorder {
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Event> events = new ArrayList<>();

    public void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logInternalEvent(long time, Bundle params, String origin, String name) {
        events.add(new Event(name, params));
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
