// Stand-in for Flutter's KeyboardManager.Responder: a = handleEvent, answering through the callback.
package x3;

import android.view.KeyEvent;

public interface u_2 {
    void a(KeyEvent event, R3.k_2 callback);
}
