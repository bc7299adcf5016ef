// Stand-in for Play services' IMessengerCompat proxy: a = the remote binder it talks to.
package n1;

import android.os.IBinder;

public class f_2 {
    public final IBinder a;

    public f_2(IBinder binder) {
        a = binder;
    }
}
