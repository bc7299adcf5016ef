// Stand-in for Play services' Tasks (R8 moved it here): v = forResult.
package android.support.v4.media.session;

import U1.i_2;
import U1.p_2;

public final class e_2 {
    private e_2() {
    }

    public static p_2 v(Object result) {
        i_2 source = new i_2();
        source.d(result);
        return source.task;
    }
}
