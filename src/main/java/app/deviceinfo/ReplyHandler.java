package app.deviceinfo;

import com.google.android.gms.internal.measurement.H1_2;

import java.util.Collections;

import util.ErrorWrapper;

/**
 * Kind 0 answers the sim_info fetchSimList channel from the DeviceInfoHandler in target: a list
 * holding the result, or the wrapped error. Kind 3 hands the key
 * event's "handled" to the callback in target.
 */
public final class ReplyHandler implements H3.b_2, R3.k_2 {
    private final Object target;

    public ReplyHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void k(Object message, H1_2 reply) {
        Object answer;
        try {
            answer = Collections.singletonList(((DeviceInfoHandler) target).fetchSimList());
        } catch (RuntimeException e) {
            answer = ErrorWrapper.wrap(e);
        }
        reply.f(answer);
    }

    @Override
    public void c(boolean handled) {
        ((R3.k_2) target).c(handled);
    }
}
