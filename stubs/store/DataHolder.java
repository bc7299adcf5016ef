// Stand-in for AndroidX DataStore: updateData is a suspend fun, so it takes the continuation too.
package store;

import coroutines.ContinuationArg;
import flow.DataFlow;
import functions.Transform;

public interface DataHolder {
    Object updateData(Transform transform, ContinuationArg continuation);

    DataFlow getData();
}
