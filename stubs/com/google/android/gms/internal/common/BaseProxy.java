// Stand-in for Play services' binder proxy base (BaseProxy): holds the remote binder and the
// interface descriptor, writes the interface token into each request and runs its transactions.
package com.google.android.gms.internal.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    /** The int is the proxy's class id; a proxy needs only the binder and the descriptor. */
    public BaseProxy(IBinder remote, String descriptor, int interfaceType) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel with the interface token already written. */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Runs the call, rethrows the remote side's exception and returns the reply; data is recycled. */
    public Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactAndReadExceptionReturnVoid(Parcel data, int code) throws RemoteException {
        transactAndReadException(data, code).recycle();
    }

    /**
     * A one-way call: no reply is awaited; a dead remote is reported unchecked, as
     * RuntimeRemoteException.
     */
    public void transactOneway(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } finally {
            data.recycle();
        }
    }
}
