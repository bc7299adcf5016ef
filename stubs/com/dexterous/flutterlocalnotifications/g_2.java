// Stand-in for flutter_local_notifications' PermissionRequestListener: n = complete(granted),
// r = fail (a request is already running).
package com.dexterous.flutterlocalnotifications;

public interface g_2 {
    void n(boolean granted);

    void r();
}
