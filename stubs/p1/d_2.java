// Stand-in for Play services' ApiException: the failure of a call, carrying its Status.
package p1;

import com.google.android.gms.common.api.Status;

public class d_2 extends Exception {
    public d_2(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
