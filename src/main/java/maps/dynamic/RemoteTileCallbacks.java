/*
 * IInterface with a single void callback taking no arguments, onTileLoaded.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteTileCallbacks extends IInterface {
    void onTileLoaded();

}
