// Stand-in for WorkManager's Data: values by key.
package work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WorkData {
    private final Map<String, Object> values;

    public WorkData(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
