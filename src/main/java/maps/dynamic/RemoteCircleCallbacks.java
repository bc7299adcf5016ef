/*
 * IInterface with a single void callback taking no arguments, onCircleClick.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteCircleCallbacks extends IInterface {
    void onCircleClick();

}
