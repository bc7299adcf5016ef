// Stand-in for AndroidX DataStore's preferences wrapper lambda (the one PreferenceDataStore.updateData
// hands on): runs the caller's transform and freezes a map result, so later edits to it cannot
// change what was stored.
package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FreezingTransform implements Function2 {
    private final Function2 transform;

    /** completion is the coroutine that made the lambda; nothing here resumes it. */
    public FreezingTransform(Function2 transform, Continuation completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        Object result = transform.invoke(value, continuation);
        return result instanceof Map ? Collections.unmodifiableMap(new HashMap<>((Map<?, ?>) result)) : result;
    }
}
