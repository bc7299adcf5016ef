/*
 * IInterface with a single void callback taking no arguments, onReady.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteReadyCallback extends IInterface {
    void onReady();

}
