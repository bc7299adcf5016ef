// Stand-in for the maps RuntimeRemoteException: an unchecked wrapper of a failed binder call.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
