/*
 * Observes lifecycle events on behalf of a SavedStateRegistryStore. onStateChanged ignores every
 * event, so the store's flags and state never change through this observer.
 */
package savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SavedStateObserver implements LifecycleEventObserver {
    public final SavedStateRegistryStore owner;

    public SavedStateObserver(SavedStateRegistryStore savedStateRegistryStore) {
        this.owner = savedStateRegistryStore;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Lifecycle events need no handling here.
    }
}
