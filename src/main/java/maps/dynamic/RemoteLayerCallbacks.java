/*
 * IInterface with a single void callback taking no arguments, onLayerUpdated.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteLayerCallbacks extends IInterface {
    void onLayerUpdated();

}
