package maps.dynamic;

import android.os.IBinder;

import ipc.RemoteStubBase;

public final class RemoteProxyOne extends RemoteStubBase {
    /**
     * Passes binder, descriptor and interface type straight through to RemoteStubBase.
     */
    public RemoteProxyOne(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
