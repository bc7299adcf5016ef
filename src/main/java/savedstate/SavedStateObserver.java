package savedstate;

import androidx.lifecycle.j_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.q_2;

/**
 * Observer bound to one store; its lifecycle callback leaves the store untouched.
 */
public final class SavedStateObserver implements o_2 {
    public final SavedStateRegistryStore owner;

    public SavedStateObserver(SavedStateRegistryStore savedStateRegistryStore) {
        this.owner = savedStateRegistryStore;
    }

    @Override
    public final void o(q_2 q_2Var, j_2 j_2Var) {
        // Lifecycle events need no handling here.
    }
}
