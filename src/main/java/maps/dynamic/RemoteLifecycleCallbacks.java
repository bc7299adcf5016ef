/*
 * IInterface with two void no-argument callbacks, for connection suspension and failure.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteLifecycleCallbacks extends IInterface {
    void onConnectionSuspended();

    void onConnectionFailed();

}
