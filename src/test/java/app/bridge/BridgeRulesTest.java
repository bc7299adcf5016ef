package app.bridge;

import analytics.AppContextHolder;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.SessionTracker;
import analytics.SettingsHolder;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import recycler.ChildLayout;
import recycler.ChildLayoutParams;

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
    public void sessionExpiresOnlyAfterTimeoutAndDisabledScionStaysPending() {
        AppContextHolder store = new AppContextHolder();
        store.lastActive.set(1_000L);
        assertFalse(store.isSessionExpired(1_000L + store.sessionTimeoutMs));
        assertTrue(store.isSessionExpired(1_001L + store.sessionTimeoutMs));

        SettingsHolder scion = new SettingsHolder("1:42:android:ab", getMainLooper());
        SessionTracker tracker = new SessionTracker(scion);
        PluginBridge sessions = new PluginBridge(3, tracker);
        scion.enabled = false;
        sessions.onSessionActivity(1_700_000_000_000L);
        assertTrue(scion.events.events.isEmpty());
        assertTrue(tracker.getStore().sessionPending.get());
        assertEquals(0, scion.getLifecycle().refreshes);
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
