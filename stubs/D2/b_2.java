// Stand-in for Flutter's key-event reply (kind 1, the only kind used here): Dart's answer is a map
// whose "handled" tells the callback; a null or other answer counts as not handled.
package D2;

import java.util.Map;

public class b_2 implements M2.A_2.Reply {
    private final R3.k_2 callback;

    public b_2(int kind, R3.k_2 callback) {
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
        callback.c(reply instanceof Map && Boolean.TRUE.equals(((Map<?, ?>) reply).get("handled")));
    }
}
