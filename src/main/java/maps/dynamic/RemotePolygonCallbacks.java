/*
 * IInterface with a single void callback taking no arguments, onPolygonClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemotePolygonCallbacks extends IInterface {
    void onPolygonClick();

}
