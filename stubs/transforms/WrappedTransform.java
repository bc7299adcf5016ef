// Stand-in for AndroidX DataStore's preferences wrapper lambda: runs the caller's transform and
// freezes a map result, so later edits to it cannot change what was stored.
package transforms;

import coroutines.ContinuationArg;
import functions.Transform;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class WrappedTransform implements Transform {
    private final Transform transform;

    /** completion is the coroutine that made the lambda; nothing here resumes it. */
    public WrappedTransform(Transform transform, ContinuationArg completion) {
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value, ContinuationArg continuation) {
        Object result = transform.invoke(value, continuation);
        return result instanceof Map ? Collections.unmodifiableMap(new HashMap<>((Map<?, ?>) result)) : result;
    }
}
