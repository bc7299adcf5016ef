package maps.dynamic;

import com.google.android.gms.internal.common.BaseProxy;

public abstract class AbstractRemoteStub extends BaseProxy {
    /**
     * Subclasses get no binder, descriptor or type through this constructor.
     */
    protected AbstractRemoteStub() {
        super(null, null, 0);
        // Empty descriptor and interface type
    }
}
