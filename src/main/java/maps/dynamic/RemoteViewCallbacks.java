/*
 * IInterface with two void no-argument callbacks, for view detach and attach.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteViewCallbacks extends IInterface {
    void onViewDetached();

    void onViewAttached();

}
