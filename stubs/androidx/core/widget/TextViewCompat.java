// Stand-in for AndroidX core's TextViewCompat: its API 28 helpers (Api28Impl) and its API 26-27
// selection callback wrapper (OreoCallback), which hands every call to the wrapped callback.
package androidx.core.widget;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class TextViewCompat {
    public static class Api28Impl {
        private Api28Impl() {
        }

        public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
            return textView.getTextMetricsParams();
        }

        public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
            return symbols.getDigitStrings();
        }

        public static void setFirstBaselineToTopHeight(TextView textView, int px) {
            textView.setFirstBaselineToTopHeight(px);
        }
    }

    public static final class OreoCallback implements ActionMode.Callback {
        private final ActionMode.Callback callback;

        /**
         * The text view is ignored here.
         */
        public OreoCallback(ActionMode.Callback callback, TextView textView) {
            this.callback = callback;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return callback.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Passes straight through, unlike AndroidX, which first rebuilds the menu's
            // process-text items for the text view.
            return callback.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return callback.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            callback.onDestroyActionMode(mode);
        }
    }
}
