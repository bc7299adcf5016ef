// Stand-in for Play services' Rpc reply check (a SuccessContinuation): a reply bundle holding
// "error" fails the task with that error, any other reply passes on.
package n1;

import android.os.Bundle;

import java.io.IOException;

public final class b_2 implements U1.g_2 {
    public static final b_2 q = new b_2();

    @Override
    public U1.p_2 j(Object value) {
        if (!(value instanceof Bundle) || !((Bundle) value).containsKey("error")) {
            return android.support.v4.media.session.e_2.v(value);
        }
        U1.i_2 source = new U1.i_2();
        source.c(new IOException(((Bundle) value).getString("error")));
        return source.task;
    }
}
