// Stand-in for Flutter's KeyboardManager.Responder.OnKeyEventHandledCallback: c = onKeyEventHandled.
package R3;

public interface k_2 {
    void c(boolean handled);
}
