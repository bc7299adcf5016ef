// Stand-in for RecyclerView: only its nested types. RecyclerView.LayoutManager: the laid-out width
// (set by the RecyclerView), the host's padding and its children. RecyclerView.LayoutParams:
// margins plus the insets that item decorations add.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView {
    public static class LayoutManager {
        public int width;
        private final ViewGroup host;

        public LayoutManager(ViewGroup host) {
            this.host = host;
            // Taken once from host; RecyclerView refreshes it before each layout.
            this.width = host.getWidth();
        }

        public View getChildAt(int index) {
            return host.getChildAt(index);
        }

        public int getPaddingLeft() {
            return host.getPaddingLeft();
        }

        public int getPaddingRight() {
            return host.getPaddingRight();
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
