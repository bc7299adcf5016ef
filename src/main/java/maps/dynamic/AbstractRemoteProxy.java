package maps.dynamic;

import ipc.RemoteStubBase;

public abstract class AbstractRemoteProxy extends RemoteStubBase {
    /**
     * No-argument constructor: subclasses start with null binder and descriptor.
     */
    protected AbstractRemoteProxy() {
        super(null, null, 0);
    }
}
