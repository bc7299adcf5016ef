// Stand-in for Flutter's MethodChannel.MethodCallHandler as the renamed plugins implement it.
package H3;

public interface n_2 {
    void onMethodCall(m_2 call, o_2 result);
}
