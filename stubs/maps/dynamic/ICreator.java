// Stand-in for the Play services maps ICreator binder proxy (interface and proxy under one name).
package maps.dynamic;

import android.os.IBinder;

import ipc.RemoteStubBase;

public class ICreator extends RemoteStubBase {
    public ICreator(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
