/*
 * IInterface whose single method, isEnabled, takes no arguments and returns a boolean.
 */
package maps.dynamic;

import android.os.IInterface;

public interface RemoteFlagProvider extends IInterface {
    boolean isEnabled();

}
