// Stand-in for AndroidX appcompat's R.styleable: e = AppCompatImageView {android:src, srcCompat, tint,
// tintMode}, declared in res/values/attrs.xml.
package g;

public final class a_2 {
    public static final int[] e = jp.norvemex.mb.ichinaviclt.R.styleable.AppCompatImageView;
}
