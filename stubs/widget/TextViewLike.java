// Stand-in for the platform TextView under the name the text helpers take.
package widget;

import android.content.Context;
import android.widget.TextView;

public class TextViewLike extends TextView {
    public TextViewLike(Context context) {
        super(context);
    }
}
