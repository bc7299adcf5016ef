/*
 * Holds restored saved state as a Bundle keyed by component. Callers must set restored before
 * consuming state, and each key can be consumed once.
 */
package savedstate;

import android.os.Bundle;

public final class SavedStateRegistryStore {
    public boolean active;
    public boolean restored;
    public Object data;
    public Object restoredState;

    // Returns the saved bundle for the key and removes it; the whole state is dropped once empty.
    public Bundle consumeRestoredStateForKey(String key) {
        // A call before restored is set throws IllegalStateException, even when restoredState
        // already holds data.
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle state = (Bundle) this.restoredState;
        // With no restored state this returns null for every key.
        if (state == null) {
            return null;
        }
        Bundle savedBundle = state.getBundle(key);
        Bundle currentState = (Bundle) this.restoredState;
        if (currentState != null) {
            currentState.remove(key);
        }
        Bundle remainingState = (Bundle) this.restoredState;
        // Removing the last key clears restoredState, so later calls take the null path at once.
        if (remainingState != null && remainingState.isEmpty()) {
            this.restoredState = null;
        }
        return savedBundle;
    }
}
