/*
 * Base for BaseProxy subclasses that are built with no binder, no descriptor and interface type 0.
 */
package maps.dynamic;

import com.google.android.gms.internal.common.BaseProxy;

public abstract class AbstractRemoteProxy extends BaseProxy {
    protected AbstractRemoteProxy() {
        super(null, null, 0);
    }
}
