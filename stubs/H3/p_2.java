// Stand-in for Flutter's MethodChannel as the renamed plugins use it: b = setMethodCallHandler.
package H3;

import channel.CallChannel;
import channel.Codec;

public class p_2 extends CallChannel {
    public p_2(f_2 messenger, String name) {
        super(messenger, name, Codec.STANDARD, null);
    }

    public void b(n_2 handler) {
        setHandler(handler == null ? null : (call, result) -> handler.onMethodCall((m_2) call, (o_2) result));
    }
}
