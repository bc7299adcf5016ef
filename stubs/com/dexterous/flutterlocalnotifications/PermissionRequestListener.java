// Stand-in for flutter_local_notifications' PermissionRequestListener: fail = a request is already
// running.
package com.dexterous.flutterlocalnotifications;

public interface PermissionRequestListener {
    void complete(boolean granted);

    void fail();
}
