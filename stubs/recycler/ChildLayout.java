// Stand-in for RecyclerView.LayoutManager: the laid-out width (set by the RecyclerView), the host's
// padding and its children.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ChildLayout {
    public int width;
    private final ViewGroup host;

    public ChildLayout(ViewGroup host) {
        this.host = host;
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
