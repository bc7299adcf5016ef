// Stand-in for AndroidX appcompat's TintInfo: a = the tint list, b = the tint mode (null: src_in).
package g0;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class e_2 {
    public ColorStateList a;
    public PorterDuff.Mode b;
}
