// Stand-in for Flutter's ScribePlugin: the InputMethodManager and the view that stylus
// handwriting starts on.
package io.flutter.plugin.editing;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ScribePlugin {
    public final InputMethodManager inputManager;
    public final View targetView;

    public ScribePlugin(InputMethodManager inputManager, View targetView) {
        this.inputManager = inputManager;
        this.targetView = targetView;
    }
}
