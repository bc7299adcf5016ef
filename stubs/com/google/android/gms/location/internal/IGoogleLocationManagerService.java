// Stand-in for Play services' IGoogleLocationManagerService; Proxy is its proxy over the service's
// binder.
package com.google.android.gms.location.internal;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.location.LocationService;

public interface IGoogleLocationManagerService {
    class Proxy extends BaseProxy implements IGoogleLocationManagerService {
        public Proxy(IBinder service) {
            super(service, LocationService.DESCRIPTOR, 0);
        }
    }
}
