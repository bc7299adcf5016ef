// Stand-in for Play services' IObjectWrapper: an object handed across a binder.
package app.bridge;

import android.os.IInterface;

public interface WrapperObject extends IInterface {
}
