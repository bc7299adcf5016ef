// Stand-in for the maps RuntimeRemoteException: an unchecked wrapper of a failed binder call.
package errors;

import android.os.RemoteException;

public class RemoteFailure extends RuntimeException {
    public RemoteFailure(RemoteException cause) {
        super(cause);
    }
}
