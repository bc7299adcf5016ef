/*
 * IInterface with a single void callback taking no arguments, onPolylineClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemotePolylineCallbacks extends IInterface {
    void onPolylineClick();

}
