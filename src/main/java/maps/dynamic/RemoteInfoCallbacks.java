/*
 * IInterface with a single void callback taking no arguments, onInfoWindowClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteInfoCallbacks extends IInterface {
    void onInfoWindowClick();

}
