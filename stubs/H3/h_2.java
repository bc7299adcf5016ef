// Stand-in for Flutter's EventChannel.StreamHandler: f = onListen, q = onCancel.
package H3;

public interface h_2 {
    void f(Object arguments, g_2 events);

    void q();
}
