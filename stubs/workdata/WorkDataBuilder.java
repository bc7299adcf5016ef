// Stand-in for WorkManager's Data.Builder in R8 form: the value comes first, then the key.
// data.DataBuilder calls putValue put.
package workdata;

import java.util.HashMap;
import java.util.Map;

import work.WorkData;

public class WorkDataBuilder {
    private final Map<String, Object> values;

    public WorkDataBuilder(int capacity) {
        values = new HashMap<>(capacity);
    }

    public WorkDataBuilder putValue(Object value, String key) {
        values.put(key, value);
        return this;
    }

    public WorkDataBuilder put(Object value, String key) {
        return putValue(value, key);
    }

    public WorkData build() {
        return new WorkData(values);
    }
}
