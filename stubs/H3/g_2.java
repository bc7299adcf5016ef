// Stand-in for Flutter's EventChannel.EventSink: b = success (one event), a = error.
package H3;

public interface g_2 {
    void b(Object event);

    void a(String code, String message);
}
