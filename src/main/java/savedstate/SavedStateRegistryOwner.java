package savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that also hands out its SavedStateRegistryStore.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
    SavedStateRegistryStore getSavedStateRegistry();
}
