// Stand-in for Flutter's KeyEventChannel: q = its message channel "flutter/keyevent".
package G;

public class g_2 {
    public final M2.A_2 q;

    public g_2(H3.f_2 messenger) {
        q = new M2.A_2(messenger, "flutter/keyevent", H3.v_2.INSTANCE, null);
    }
}
