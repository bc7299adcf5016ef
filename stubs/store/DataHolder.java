// Stand-in for AndroidX DataStore: updateData is a suspend fun, so it takes the continuation too.
package store;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataHolder {
    Object updateData(Function2 transform, Continuation continuation);

    Flow getData();
}
