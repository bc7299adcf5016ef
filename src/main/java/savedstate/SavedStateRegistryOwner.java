package savedstate;

import androidx.lifecycle.q_2;

/**
 * A q_2 component that also hands out its SavedStateRegistryStore.
 */
public interface SavedStateRegistryOwner extends q_2 {
    SavedStateRegistryStore getSavedStateRegistry();
}
