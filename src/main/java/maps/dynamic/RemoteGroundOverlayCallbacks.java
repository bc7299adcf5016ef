/*
 * IInterface with a single void callback taking no arguments, onOverlayClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteGroundOverlayCallbacks extends IInterface {
    void onOverlayClick();

}
