// Stand-in for Flutter's ScribePlugin: the InputMethodManager and the view that stylus
// handwriting starts on.
package analytics;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ValueResolver {
    public final Object inputManager;
    public final Object targetView;

    public ValueResolver(InputMethodManager inputManager, View targetView) {
        this.inputManager = inputManager;
        this.targetView = targetView;
    }
}
