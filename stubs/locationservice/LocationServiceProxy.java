// Stand-in for Play services' IGoogleLocationManagerService proxy over the service's binder.
package locationservice;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public class LocationServiceProxy extends BaseProxy {
    public LocationServiceProxy(IBinder service) {
        super(service, LocationService.DESCRIPTOR, 0);
    }
}
