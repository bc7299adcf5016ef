// Stand-in for Play services' IMessengerCompat: its Proxy keeps the remote binder it talks to.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public interface IMessengerCompat {
    class Proxy {
        public final IBinder remote;

        public Proxy(IBinder binder) {
            remote = binder;
        }
    }
}
