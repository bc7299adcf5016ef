// Stand-in for the maps module's creator service (the LATEST renderer) that Play services loads
// from the module context: it answers the ICreator transactions in-process and keeps what it gets.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class CreatorImpl extends Binder {
    public Context moduleContext;
    public Resources resources;
    public int clientVersion;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 9 && code != 11 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.maps.internal.ICreator");
        if (code == 11) {
            moduleContext = (Context) ((ObjectWrapper) data.readStrongBinder()).value;
        } else if (code == 6) {
            resources = (Resources) ((ObjectWrapper) data.readStrongBinder()).value;
            clientVersion = data.readInt();
        }
        reply.writeNoException();
        if (code == 9) {
            reply.writeInt(2);
        }
        return true;
    }
}
