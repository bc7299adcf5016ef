package maps.dynamic;

import ipc.RemoteStubBase;

public abstract class AbstractRemoteStub extends RemoteStubBase {
    /**
     * Subclasses get no binder, descriptor or type through this constructor.
     */
    protected AbstractRemoteStub() {
        super(null, null, 0);
        // Empty descriptor and interface type
    }
}
