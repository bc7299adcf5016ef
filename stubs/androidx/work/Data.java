// Stand-in for WorkManager's Data: values by key; Data.Builder collects them.
package androidx.work;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    private final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder put(String key, Object value) {
            // Keeps any value; WorkManager's put throws IllegalArgumentException for unsupported
            // types.
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(values);
        }
    }
}
