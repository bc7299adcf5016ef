/*
 * IInterface with a single void callback taking no arguments, onMarkerClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteMarkerCallbacks extends IInterface {
    void onMarkerClick();

}
