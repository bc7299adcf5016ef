// Stand-in for Kotlin's Function2 as a suspend lambda: (value, continuation) -> new value.
package functions;

import coroutines.ContinuationArg;

public interface Transform {
    Object invoke(Object value, ContinuationArg continuation);
}
