package maps.dynamic;

import android.os.IBinder;

import ipc.RemoteStubBase;

public final class RemoteProxyTwo extends RemoteStubBase {
    /**
     * Passes binder, descriptor and interface type straight through to RemoteStubBase.
     */
    public RemoteProxyTwo(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
