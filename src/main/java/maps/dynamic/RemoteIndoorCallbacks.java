/*
 * IInterface with a single void callback taking no arguments, onIndoorStateChanged.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteIndoorCallbacks extends IInterface {
    void onIndoorStateChanged();

}
