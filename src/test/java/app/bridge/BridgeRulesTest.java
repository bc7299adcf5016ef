package app.bridge;

import analytics.*;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recycler.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;

/** The rules the public calls rest on: consent codes, session expiry, bounds. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {
    @Test
    public void consentCodesAreDistinctAndIntCodesMap() {
        Set<Character> codes = new HashSet<>();
        for (ConsentSource source : ConsentSource.values()) codes.add(source.code);
        assertEquals(ConsentSource.values().length, codes.size());
        int[] ints = {-30, -20, -10, 0, 30, 7};
        ConsentSource[] expected = {ConsentSource.TCF, ConsentSource.API, ConsentSource.MANIFEST, ConsentSource.API, ConsentSource.INITIALIZATION, ConsentSource.UNSET};
        for (int i = 0; i < ints.length; i++) {
            PluginBridge consent = new PluginBridge(17);
            consent.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, ints[i]);
            assertEquals(expected[i].code, consent.toString().charAt(2));
        }
        assertEquals("1-am", PluginBridge.fromSerializedConsent("1xam").toString());
        assertEquals("1---", PluginBridge.fromSerializedConsent("2aim").toString());
    }

    @Test
    public void sessionExpiryForegroundStartAndDisabledScion() {
        AppContextHolder store = new AppContextHolder();
        store.lastActive.set(1_000L);
        assertFalse(store.isSessionExpired(1_000L + store.sessionTimeoutMs));
        assertTrue(store.isSessionExpired(1_001L + store.sessionTimeoutMs));

        SettingsHolder scion = new SettingsHolder("1:42:android:ab", getMainLooper());
        SessionTracker tracker = new SessionTracker(scion);
        new PluginBridge(3, tracker).checkForegroundSession();
        assertTrue(scion.events.userProperties.containsKey("_sid"));
        scion.enabled = false;
        tracker.getStore().lastActive.set(0);
        new PluginBridge(3, tracker).onSessionActivity(1_700_000_000_000L);
        assertEquals(1, scion.events.events.size());
        assertTrue(tracker.getStore().sessionPending.get());
    }

    @Test
    public void boundsLimitsAndPlainChild() {
        PluginBridge sink = new PluginBridge(23);
        sink.setRadius(10);
        sink.setRadius(50);
        sink.setOpacity(0);
        sink.setOpacity(1);
        assertThrows(IllegalArgumentException.class, () -> sink.setRadius(51));
        assertThrows(IllegalArgumentException.class, () -> sink.setOpacity(-0.1));
        assertThrows(IllegalArgumentException.class, () -> sink.setData(new ArrayList()));

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        ChildLayoutParams params = new ChildLayoutParams(30, 30);
        params.setMargins(-2, 0, 0, 0);
        child.setLayoutParams(params);
        child.layout(10, 0, 40, 30);
        PluginBridge bounds = new PluginBridge(3, new ChildLayout(parent));
        assertEquals(12, bounds.getChildStart(child));
        assertEquals(40, bounds.getChildEnd(child));
        assertEquals(0, bounds.getParentEnd());
    }
}
