/*
 * Checks the static helpers of MapsDynamicLoader one at a time, with no map shown. The helpers
 * cover map state nested in bundles, copied between them and written to a parcel, along with
 * config validation, formatting, version parsing and null checks. They also cover icon and
 * text-view compatibility calls and the Firebase components that report a library version. Each
 * case pins exact inputs to exact outputs, so the assertions double as worked examples.
 */
package maps.dynamic;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ActionMode;
import android.widget.TextView;
import com.google.firebase.components.Component;
import config.ConfigEntry;
import java.util.Collections;
import com.google.firebase.platforminfo.LibraryVersion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import semver.Version;
import androidx.core.text.PrecomputedTextCompat;

@RunWith(RobolectricTestRunner.class)
public class MapsHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void mapStateIsKeptUnderMapState() {
        Bundle source = new Bundle();
        Bundle target = new Bundle();
        // Values put through putMapStateParcelable are read back only through
        // getMapStateParcelable. Plain keys such as position sit directly in the bundle and are
        // copied alongside.
        MapsDynamicLoader.putMapStateParcelable(source, "camera", new Rect(1, 2, 3, 4));
        source.putString("position", "p");
        MapsDynamicLoader.copyMapStateOptions(source, target);
        assertEquals(new Rect(1, 2, 3, 4), MapsDynamicLoader.getMapStateParcelable("camera", target));
        assertEquals("p", target.getString("position"));
        // An absent key, or a bundle with no map state at all, gives null rather than throwing.
        assertNull(MapsDynamicLoader.getMapStateParcelable("MapOptions", target));
        assertNull(MapsDynamicLoader.getMapStateParcelable("camera", new Bundle()));
        Parcel parcel = Parcel.obtain();
        // writeOptionalBundle writes a presence flag first: 1 followed by the bundle, or a lone 0
        // for null. The reads below take them in that order.
        MapsDynamicLoader.writeOptionalBundle(parcel, target);
        MapsDynamicLoader.writeOptionalBundle(parcel, null);
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readInt());
        assertEquals("p", parcel.readBundle().getString("position"));
        assertEquals(0, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void helpers() {
        // The first entry passes even with non-numeric text in its fourth and fifth fields. The
        // two failing entries differ from it only in their first three fields.
        assertTrue(MapsDynamicLoader.isValidSettings(new ConfigEntry("2", "4", "20", "bad url", "x", "63")));
        assertFalse(MapsDynamicLoader.isValidSettings(new ConfigEntry("1", "1", "0", null, "1", "1")));
        assertFalse(MapsDynamicLoader.isValidSettings(new ConfigEntry("1", "5", "3", null, "1", "1")));
        // Each %s takes the next argument in turn, and null prints as null. The unused 3 is
        // appended in brackets rather than dropped.
        assertEquals("a 1 b null [3]", MapsDynamicLoader.lenientFormat("a %s b %s", 1, null, 3));
        // Traced: 10.2.33-beta gives major 10 and patch 33, and the text after the hyphen becomes
        // the description. Without a hyphen the description is empty.
        Version version = MapsDynamicLoader.parseVersion("10.2.33-beta");
        assertEquals(10, version.major);
        assertEquals(33, version.patch);
        assertEquals("beta", version.description);
        assertEquals("", MapsDynamicLoader.parseVersion("1.2.3").description);
        // Blank input and a version with only two parts both give null rather than throwing.
        assertNull(MapsDynamicLoader.parseVersion(" \t"));
        assertNull(MapsDynamicLoader.parseVersion("1.2"));
        assertEquals("name", assertThrows(NullPointerException.class, () -> MapsDynamicLoader.checkNotNull(null, "name")).getMessage());
        // Reports the index of the first null element it meets, here 1.
        assertEquals("at index 1", assertThrows(NullPointerException.class,
                () -> MapsDynamicLoader.checkNotNullElements(2, new Object[] {"a", null, null})).getMessage());
        // 0xC3 starts with the bits 11, as a UTF-8 lead byte does, while 0xBF starts with 10, the
        // mark of a continuation byte.
        assertTrue(MapsDynamicLoader.isNotUtf8Continuation((byte) 0xC3));
        assertFalse(MapsDynamicLoader.isNotUtf8Continuation((byte) 0xBF));
        context.setTheme(android.R.style.Theme_Material_Light);
        // When the theme defines the attribute, the attribute itself comes back. An attribute the
        // theme leaves unresolved falls back to 7.
        assertEquals(android.R.attr.textAppearance, MapsDynamicLoader.resolveAttributeOr(context, android.R.attr.textAppearance, 7));
        assertEquals(7, MapsDynamicLoader.resolveAttributeOr(context, android.R.attr.windowSplashScreenAnimatedIcon, 7));
    }

    @Test
    public void compat() {
        // The getters read a resource icon's id, package and type, and a content icon's URI. A
        // null icon gives NullPointerException.
        Icon icon = Icon.createWithResource("android", android.R.drawable.ic_delete);
        assertEquals(android.R.drawable.ic_delete, MapsDynamicLoader.getIconResId(icon));
        assertEquals("android", MapsDynamicLoader.getIconResPackage(icon));
        assertEquals(Icon.TYPE_RESOURCE, MapsDynamicLoader.getIconType(icon));
        assertEquals(Uri.parse("content://a/b"), MapsDynamicLoader.getIconUri(Icon.createWithContentUri("content://a/b")));
        assertThrows(NullPointerException.class, () -> MapsDynamicLoader.getIconType(null));
        TextView textView = new TextView(context);
        textView.setBreakStrategy(2);
        // The params copy the view's break strategy and its text direction heuristic.
        PrecomputedTextCompat.Params params = MapsDynamicLoader.createTextLayoutParams(textView);
        assertEquals(2, params.breakStrategy);
        assertEquals(textView.getTextDirectionHeuristic(), params.textDirection);
        // The top value becomes the distance from the top to the first baseline, as read back by
        // getFirstBaselineToTopHeight.
        MapsDynamicLoader.setFontPaddingTop(textView, 400);
        assertEquals(400, textView.getFirstBaselineToTopHeight());
        MapsDynamicLoader.setFontPaddingBottom(textView, 300);
        // The bottom padding is set to 300 minus the font's bottom metric, so the two add up to
        // the value asked for. A negative value is rejected.
        assertEquals(300, textView.getPaddingBottom() + textView.getPaint().getFontMetricsInt().bottom);
        assertThrows(IllegalArgumentException.class, () -> MapsDynamicLoader.setFontPaddingBottom(textView, -1));
        ActionMode.Callback callback = textView.getCustomSelectionActionModeCallback();
        // The callback comes back here as the very same object.
        assertSame(callback, MapsDynamicLoader.wrapActionModeCallback(callback, textView));
    }

    @Test
    public void libraryVersionComponents() {
        // The component has type 1 and provides LibraryVersion. Its factory needs no dependencies
        // and yields the sdk name maps with version 1.0.
        Component plain = MapsDynamicLoader.createLoggerComponent("maps", "1.0");
        assertEquals(1, plain.type);
        assertSame(LibraryVersion.class, plain.provided);
        LibraryVersion made = (LibraryVersion) plain.factory.create(Collections.emptyMap());
        assertEquals("maps 1.0", made.sdkName + " " + made.version);
        // This component declares Context as its first dependency. Its factory feeds that context
        // to the given function to get the version, here the package name.
        Component fromContext = MapsDynamicLoader.createComponentWithContext("app", Context::getPackageName);
        assertSame(Context.class, fromContext.dependencies.get(0).type);
        made = (LibraryVersion) fromContext.factory.create(Collections.singletonMap(Context.class, context));
        assertEquals(context.getPackageName(), made.version);
    }
}
