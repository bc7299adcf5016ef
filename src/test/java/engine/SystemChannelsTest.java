/*
 * Exercises the framework system channels and the platform-views channel of a fresh MainActivity
 * engine by sending method calls as Dart would and comparing the decoded replies. A null reply
 * stands for a call that succeeds with no result, StandardMethodCodec.Failure for an error reply,
 * and DartSide.NOT_IMPLEMENTED for a method no handler knows. It also checks how
 * PluginBridge.backEventToMap turns a BackEvent into a map.
 */
package engine;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.window.BackEvent;

import app.bridge.PluginBridge;


import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.norvemex.mb.ichinaviclt.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartSide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    private DartMessenger messenger;
    private Context context;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.engine.messenger;
        context = activity;
    }

    private Object call(String channel, String method, Object arguments) {
        return DartSide.invoke(messenger, channel, method, arguments);
    }

    /**
     * Builds a map from alternating key and value arguments; keys must be Strings, and an odd
     * count throws ArrayIndexOutOfBoundsException when pairs[i + 1] is read.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void systemChannelsAnswer() {
        assertEquals(Collections.emptyMap(), call("flutter/keyboard", "getKeyboardState", null));
        assertNull(call("flutter/mousecursor", "activateSystemCursor", map("device", 0, "kind", "click")));
        assertEquals(Collections.emptyList(), call("flutter/spellcheck", "SpellCheck.initiateSpellCheck", Arrays.asList("en-US", "")));
        assertNull(call("flutter/backgesture", "startBackGesture", map("progress", 0.0)));
        // The touch x and y become the two-element touchOffset list beside progress and swipeEdge,
        // so (3, 4, 0.5, 1) maps to touchOffset [3, 4], progress 0.5 and swipeEdge 1.
        assertEquals(map("touchOffset", Arrays.asList(3f, 4f), "progress", 0.5f, "swipeEdge", 1), PluginBridge.backEventToMap(new BackEvent(3f, 4f, 0.5f, 1)));
        // NaN coordinates give a null touchOffset.
        assertNull(PluginBridge.backEventToMap(new BackEvent(Float.NaN, Float.NaN, 1f, 0)).get("touchOffset"));
    }

    @Test
    public void platformViewsCreateResizeDispose() {
        String views = "flutter/platform_views";
        // Creating view 1 with a size answers 1L, and resize answers the new width and height.
        assertEquals(1L, call(views, "create", map("id", 1, "viewType", "plain", "width", 100.0, "height", 50.0, "direction", 0)));
        assertEquals(map("width", 200.0, "height", 80.0), call(views, "resize", map("id", 1, "width", 200.0, "height", 80.0)));
        assertNull(call(views, "dispose", map("id", 1)));
        // Once the first dispose has removed view 1, a second dispose of the same id is an error
        // reply.
        assertThrows(StandardMethodCodec.Failure.class, () -> call(views, "dispose", map("id", 1)));
        assertSame(DartSide.NOT_IMPLEMENTED, call(views, "unknown", null));
    }

    @Test
    public void platformViewsOtherCalls() {
        String views = "flutter/platform_views";
        // A create with the hybrid flag and no size answers null; creating id 2 again on the next
        // line is an error reply.
        assertNull(call(views, "create", map("id", 2, "viewType", "plain", "direction", 1, "hybrid", true)));
        assertThrows(StandardMethodCodec.Failure.class, () -> call(views, "create", map("id", 2, "viewType", "plain", "width", 1.0, "height", 1.0, "direction", 0)));
        assertNull(call(views, "offset", map("id", 2, "top", 5.0, "left", 7.0)));
        assertNull(call(views, "clearFocus", 2));
        assertNull(call(views, "synchronizeToNativeViewHierarchy", false));
        // The touch arguments are a positional list with the view id first, here 2.
        List<Object> touch = Arrays.asList(2, 0L, 1L, 0, 1, List.of(List.of(0, 1)), List.of(List.of(0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 3.0, 4.0)), 0, 0, 1.0, 1.0, 0, 0, 4098, 0, 0);
        assertNull(call(views, "touch", touch));
        assertNull(call(views, "setDirection", map("id", 2, "direction", 0)));
        // Direction 0 is accepted but 5 fails, and clearFocus on id 3, which was never created,
        // fails too.
        assertThrows(StandardMethodCodec.Failure.class, () -> call(views, "setDirection", map("id", 2, "direction", 5)));
        assertThrows(StandardMethodCodec.Failure.class, () -> call(views, "clearFocus", 3));
    }

    @Test
    public void scribeAnswersFromInputMethodManager() {
        // Both Scribe availability queries answer whatever InputMethodManager reports, so the
        // expected value is read from it rather than fixed.
        Boolean available = context.getSystemService(InputMethodManager.class).isStylusHandwritingAvailable();
        assertEquals(available, call("flutter/scribe", "Scribe.isFeatureAvailable", null));
        assertEquals(available, call("flutter/scribe", "Scribe.isStylusHandwritingAvailable", null));
        assertNull(call("flutter/scribe", "Scribe.startStylusHandwriting", null));
        assertSame(DartSide.NOT_IMPLEMENTED, call("flutter/scribe", "Scribe.unknown", null));
    }
}
