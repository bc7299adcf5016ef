package savedstate;

import android.os.Bundle;

public final class SavedStateRegistryStore {
    public boolean active;
    public boolean restored;
    public Object data;
    public Object restoredState;

    // Returns the saved bundle for the key and removes it; the whole state is dropped once empty.
    public Bundle consumeRestoredStateForKey(String str) {
        // Calling this before restoration is a usage error, while a missing bundle just returns
        // null.
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        Bundle bundle = (Bundle) this.restoredState;
        if (bundle == null) {
            return null;
        }
        // The key is read before it is removed, so each bundle can be consumed once and a second
        // call returns null.
        Bundle bundle2 = bundle.getBundle(str);
        Bundle bundle3 = (Bundle) this.restoredState;
        if (bundle3 != null) {
            bundle3.remove(str);
        }
        Bundle bundle4 = (Bundle) this.restoredState;
        if (bundle4 != null && bundle4.isEmpty()) {
            // Once the state is null, every later call returns null straight away.
            this.restoredState = null;
        }
        return bundle2;
    }
}
