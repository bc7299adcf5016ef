package maps.dynamic;

import android.os.IBinder;

import com.google.android.gms.internal.common.BaseProxy;

public final class RemoteProxyOne extends BaseProxy {
    /**
     * Passes binder, descriptor and interface type straight through to BaseProxy.
     */
    public RemoteProxyOne(IBinder binder, String descriptor, int interfaceType) {
        super(binder, descriptor, interfaceType);
    }
}
