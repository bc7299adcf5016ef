/*
 * Checks that restored bundles are handed out only after a restore, and at most once per key.
 */
package savedstate;

import static org.junit.Assert.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRegistryStoreTest {
    @Test
    public void restoredBundleIsConsumedOnce() {
        SavedStateRegistryStore store = new SavedStateRegistryStore();
        assertThrows(IllegalStateException.class, () -> store.consumeRestoredStateForKey("a"));
        Bundle a = new Bundle();
        Bundle state = new Bundle();
        state.putBundle("a", a);
        state.putBundle("b", new Bundle());
        // Setting restored and restoredState by hand stands in for a completed restore.
        store.restored = true;
        store.restoredState = state;
        // A key is removed on its first consumption, so a repeated or missing key gives null. Once
        // the last key is taken, restoredState itself drops to null.
        assertSame(a, store.consumeRestoredStateForKey("a"));
        assertNull(store.consumeRestoredStateForKey("a"));
        assertNull(store.consumeRestoredStateForKey("missing"));
        assertNotNull(store.consumeRestoredStateForKey("b"));
        assertNull(store.restoredState);
    }
}
