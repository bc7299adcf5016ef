// Stand-in for Play services' IGoogleLocationManagerService proxy over the service's binder.
package locationservice;

import android.os.IBinder;

import binder.RemoteProxy;

public class LocationServiceProxy extends RemoteProxy {
    public LocationServiceProxy(IBinder service) {
        super(service, LocationService.DESCRIPTOR, 0);
    }
}
