// Stand-in for the Play services maps ICreator binder proxy (interface and proxy under one name).
package com.google.android.gms.maps.internal;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public class ICreator extends BaseProxy {
    public ICreator(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
