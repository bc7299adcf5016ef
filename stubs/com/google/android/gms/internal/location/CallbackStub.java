// Stand-in for Play services' status-callback binder stub: the service's status completes the task
// source (0 = success).
package com.google.android.gms.internal.location;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public class CallbackStub extends Binder {
    static final int ON_RESULT = 1;
    private final TaskCompletionSource source;

    /** The listener holder is not used by the stand-in. */
    public CallbackStub(Object listener, TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != ON_RESULT) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new SecurityException(status + ": geofence call failed"));
        }
        return true;
    }
}
