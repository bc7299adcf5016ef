// Stand-in for Play services' binder proxy base under the name the location client uses; it is
// ipc.RemoteStubBase.
package binder;

import android.os.IBinder;

public class RemoteProxy extends ipc.RemoteStubBase {
    public RemoteProxy(IBinder remote, String descriptor, int interfaceType) {
        super(remote, descriptor, interfaceType);
    }
}
