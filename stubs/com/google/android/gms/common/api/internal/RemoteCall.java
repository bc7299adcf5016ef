// Stand-in for Play services' RemoteCall: the body of one call on the service client; it completes
// the task source.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
