/*
 * IInterface with a single void callback taking no arguments, onCameraChanged.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteCameraCallbacks extends IInterface {
    void onCameraChanged();

}
