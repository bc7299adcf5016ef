// Stand-in for RecyclerView's ViewBoundsCheck.Callback (the horizontal one).
package recycler;

import android.view.View;

public interface BoundsCallback {
    View findViewById(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View child);

    int getChildEnd(View child);
}
