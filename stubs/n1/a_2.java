// Stand-in for Play services' cloud-messaging Rpc: a = send a request bundle to the instance-id
// service (the service given to the constructor stands in for it), giving a task of its reply.
package n1;

import android.os.Bundle;

import java.util.function.Function;

public class a_2 {
    private final Function<Bundle, Bundle> service;

    public a_2(Function<Bundle, Bundle> service) {
        this.service = service;
    }

    public U1.h_2 a(Bundle data) {
        U1.i_2 source = new U1.i_2();
        try {
            source.d(service.apply(data));
        } catch (RuntimeException e) {
            source.c(e);
        }
        return source.task;
    }
}
