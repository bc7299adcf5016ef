// Stand-in for AndroidX appcompat's TintTypedArray: p = obtainStyledAttributes, q = the TypedArray,
// g = getColorStateList, s = recycle.
package c0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class b_2 {
    public final TypedArray q;

    private b_2(TypedArray array) {
        q = array;
    }

    public static b_2 p(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new b_2(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList g(int index) {
        return q.getColorStateList(index);
    }

    public void s() {
        q.recycle();
    }
}
