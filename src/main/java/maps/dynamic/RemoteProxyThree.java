package maps.dynamic;

import android.os.IBinder;

import ipc.RemoteStubBase;

public final class RemoteProxyThree extends RemoteStubBase {
    /**
     * Passes binder, descriptor and interface type straight through to RemoteStubBase.
     */
    public RemoteProxyThree(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
