// Stand-in for AndroidX appcompat's R.styleable: AppCompatImageView {android:src, srcCompat, tint,
// tintMode}, declared in res/values/attrs.xml, with the indices read here.
package androidx.appcompat;

public final class R {
    public static final class styleable {
        public static final int[] AppCompatImageView = jp.norvemex.mb.ichinaviclt.R.styleable.AppCompatImageView;
        public static final int AppCompatImageView_srcCompat = jp.norvemex.mb.ichinaviclt.R.styleable.AppCompatImageView_srcCompat;
        public static final int AppCompatImageView_tint = jp.norvemex.mb.ichinaviclt.R.styleable.AppCompatImageView_tint;
        public static final int AppCompatImageView_tintMode = jp.norvemex.mb.ichinaviclt.R.styleable.AppCompatImageView_tintMode;
    }
}
