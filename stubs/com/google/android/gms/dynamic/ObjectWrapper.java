// Stand-in for Play services' ObjectWrapper: a binder carrying a local object to an in-process
// service, which reads it back from value.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder implements IObjectWrapper {
    public final Object value;

    private ObjectWrapper(Object value) {
        this.value = value;
    }

    public static IObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
