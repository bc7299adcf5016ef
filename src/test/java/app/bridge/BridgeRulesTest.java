/*
 * Checks PluginBridge rules under Robolectric: integer consent codes and serialized consent
 * strings, both read back through toString, a foreground check that starts a session, the session
 * path with the settings holder disabled, and the values the heatmap setters accept.
 */
package app.bridge;

import analytics.*;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;

/** The rules the public calls rest on: consent codes, session starts, heatmap bounds. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {
    @Test
    public void consentIntCodesMap() {
        // Each int is paired by index with the source in expected; a fresh bridge per case keeps
        // earlier codes out, and the analytics-storage code is read at index 2 of toString.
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
    public void foregroundStartAndDisabledScion() {
        SettingsHolder scion = new SettingsHolder("1:42:android:ab", getMainLooper());
        SessionTracker tracker = new SessionTracker(scion);
        new PluginBridge(3, tracker).checkForegroundSession();
        assertTrue(scion.events.userProperties.containsKey("_sid"));
        scion.enabled = false;
        // With lastActive zeroed and the holder disabled, the event list stays at one entry and
        // the store marks a session as pending.
        tracker.getStore().lastActive.set(0);
        new PluginBridge(3, tracker).onSessionActivity(1_700_000_000_000L);
        assertEquals(1, scion.events.events.size());
        assertTrue(tracker.getStore().sessionPending.get());
    }

    @Test
    public void heatmapLimits() {
        PluginBridge sink = new PluginBridge(23);
        // Radius 10 and 50 and opacity 0 and 1 pass; 51, -0.1 and an empty weighted list throw
        // IllegalArgumentException.
        sink.setRadius(10);
        sink.setRadius(50);
        sink.setOpacity(0);
        sink.setOpacity(1);
        assertThrows(IllegalArgumentException.class, () -> sink.setRadius(51));
        assertThrows(IllegalArgumentException.class, () -> sink.setOpacity(-0.1));
        assertThrows(IllegalArgumentException.class, () -> sink.setWeightedData(new ArrayList()));
    }
}
