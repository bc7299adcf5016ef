package app.bridge;

import analytics.*;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.location.LocationAvailability;
import com.google.maps.android.heatmaps.HeatmapTileProvider;
import com.google.firebase.inject.Provider;
import io.flutter.plugin.common.ChannelResult;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import io.flutter.plugin.localization.LocalizationPlugin;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.datatransport.runtime.TransportFactoryImpl;
import com.google.firebase.sessions.SessionEvent;
import androidx.datastore.core.DataStore;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** PluginBridge's public calls, made as their callers make them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Checks that consent state serializes and parses back to the same string, and how a short
     * string parses.
     */
    @Test
    public void consentRoundTripsAndShortStringIsUnset() {
        PluginBridge consent = new PluginBridge(17);
        // The test checks only the serialized result of this code.
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentStatus(ConsentType.AD_USER_DATA, ConsentSource.MANIFEST);
        assertEquals("1t-m", consent.toString());
        assertEquals("1t-m", PluginBridge.fromSerializedConsent("1t-m").toString());
        // A string one character short does not throw: "1t-" comes back as "1---" and loses its
        // "t".
        assertEquals("1---", PluginBridge.fromSerializedConsent("1t-").toString());
    }

    @Test
    public void expiredActivityStartsSessionWithStoredValue() {
        SettingsHolder scion = new SettingsHolder("1:42:android:ab", getMainLooper());
        scion.config.enabled.add(FeatureFlags.refreshOnSessionStart);
        SessionTracker tracker = new SessionTracker(scion);
        // With an empty pending value, the first session start logs "_s" but no "_ssr".
        tracker.getStore().pendingSessionValue.set("");
        PluginBridge sessions = new PluginBridge(3, tracker);
        // 12,345,678 ms is stored as "_sid" in seconds: 12345678 / 1000 = 12345.
        sessions.onSessionActivity(12_345_678L);
        assertEquals(12345L, scion.events.userProperties.get("_sid"));
        tracker.getStore().pendingSessionValue.set("referrer");
        // 31 minutes later counts as a new session, so a second "_s" is logged, then "_ssr" with
        // the stored value as "_ffr".
        sessions.onSessionActivity(12_345_678L + 31 * 60_000L);
        List<String> names = new ArrayList<>();
        for (EventRecorder.Event event : scion.events.events) names.add(event.name);
        assertEquals(Arrays.asList("_s", "_s", "_ssr"), names);
        assertEquals("referrer", scion.events.events.get(2).params.getString("_ffr"));
        // There is one lifecycle refresh per session start, because refreshOnSessionStart is
        // enabled.
        assertEquals(2, scion.getLifecycle().refreshes);
    }

    @Test
    public void logEventRunsOnWorkerAndEmptyAppIdLogsError() {
        SettingsHolder scion = new SettingsHolder("", getMainLooper());
        PluginBridge service = new PluginBridge(new BridgeTarget(scion));
        Bundle params = new Bundle();
        service.logEvent("1:42:android:ab", "purchase", params);
        // logEvent only posts to the main looper; nothing is recorded until the looper idles.
        assertTrue(scion.events.events.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals("purchase", scion.events.events.get(0).name);
        // The same Bundle instance is recorded, not a copy.
        assertSame(params, scion.events.events.get(0).params);
        service.logEvent("", "refund", params);
        // An empty app id logs this error and records no event.
        assertEquals(Collections.singletonList("AppId not known when logging event: refund"), scion.logger.errors.messages);
        // This reports true only once the "FA" tag is loggable at DEBUG.
        assertFalse(new PluginBridge(3, scion).isMissingAppIdLoggable());
        ShadowLog.setLoggable("FA", Log.DEBUG);
        assertTrue(new PluginBridge(3, scion).isMissingAppIdLoggable());
    }

    @Test
    public void sessionsFlagFromMetaDataAndEventSentAsJson() throws Exception {
        // With no meta-data the flag is unknown: null, not false.
        assertNull(new PluginBridge(context).isSessionsEnabled());
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_sessions_enabled", false);
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        assertEquals(Boolean.FALSE, new PluginBridge(context).isSessionsEnabled());
        TransportFactoryImpl transports = new TransportFactoryImpl();
        // The transport provider is read when the event is sent. The payload is UTF-8 JSON with
        // the fields under "session_data".
        new PluginBridge(3, (Provider) () -> transports).sendSessionEvent(new SessionEvent("b2", "a1", 1, 9_000_000L));
        byte[] sent = transports.sent.get("FIREBASE_APPQUALITY_SESSION").get(0);
        JSONObject data = new JSONObject(new String(sent, StandardCharsets.UTF_8)).getJSONObject("session_data");
        assertEquals("b2", data.getString("session_id"));
        assertEquals(1, data.getInt("session_index"));
    }

    @Test
    public void heatmapOptionsStoredThenChecked() {
        PluginBridge sink = new PluginBridge(23);
        // Kind 23 builds a HeatmapTileProvider.Builder as target, starting from the default
        // gradient.
        HeatmapTileProvider.Builder options = (HeatmapTileProvider.Builder) sink.target;
        assertSame(HeatmapTileProvider.DEFAULT_GRADIENT, options.gradient);
        // Each point is a [latitude, longitude] list.
        sink.setWeightedData(new ArrayList<>(Collections.singletonList(Arrays.asList(35.68, 139.76))));
        sink.setOpacity(0.4);
        sink.setMaxIntensity(3.5);
        // setRadius stores its value before checking it: 5 is rejected, yet options.radius is 5
        // afterwards.
        assertThrows(IllegalArgumentException.class, () -> sink.setRadius(5));
        assertEquals(5, options.radius);
        assertEquals(0.4, options.opacity, 0);
        assertEquals(3.5, options.maxIntensity, 0);
        assertEquals(1, options.data.size());
    }

    @Test
    public void childBoundsIncludeDecorInsetsAndMargins() {
        FrameLayout parent = new FrameLayout(context);
        parent.setPadding(16, 0, 16, 0);
        View child = new View(context);
        parent.addView(child);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(80, 50);
        params.setMargins(8, 0, 8, 0);
        params.decorInsets.set(4, 0, 4, 0);
        child.setLayoutParams(params);
        child.layout(20, 0, 100, 50);
        RecyclerView.LayoutManager layout = new RecyclerView.LayoutManager(parent);
        // Parent start is the left padding, 16. Parent end is width minus right padding: 400 - 16
        // = 384.
        layout.width = 400;
        PluginBridge bounds = new PluginBridge(3, layout);
        assertSame(child, bounds.getChildAt(0));
        assertNull(bounds.getChildAt(1));
        assertEquals(16, bounds.getParentStart());
        assertEquals(384, bounds.getParentEnd());
        // Child start subtracts the decor inset and the margin: 20 - 4 - 8 = 8. Child end adds
        // them: 100 + 4 + 8 = 112.
        assertEquals(8, bounds.getChildStart(child));
        assertEquals(112, bounds.getChildEnd(child));
    }

    @Test
    public void smallDelegatesHandTheirValuesOn() {
        DeferredLifecycleHelper helper = new DeferredLifecycleHelper();
        List<Object> seen = new ArrayList<>();
        // The first queued task already sees the delegate, so the delegate is set before the queue
        // runs.
        helper.pendingTasks.add(() -> seen.add(helper.delegate));
        helper.pendingTasks.add(() -> seen.add("onResume"));
        helper.savedState = new Bundle();
        LifecycleDelegate delegate = new LifecycleDelegate() { };
        // After the tasks run, the queue is emptied and savedState is cleared.
        new PluginBridge(3, helper).setDelegate(delegate);
        assertEquals(Arrays.asList(delegate, "onResume"), seen);
        assertTrue(helper.pendingTasks.isEmpty());
        assertNull(helper.savedState);

        Flow flow = FlowKt.emptyFlow();
        PluginBridge prefs = new PluginBridge(3, new DataStore() {
            Object value = new HashMap<>();
            public Object updateData(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation c) { return value = transform.invoke(value, c); }
            public Flow getData() { return flow; }
        });
        // updateData returns whatever the transform produced, here a new map in place of the empty
        // one.
        Map<?, ?> updated = (Map<?, ?>) prefs.updateData((value, c) -> Collections.singletonMap("theme", "dark"), null);
        assertEquals("dark", updated.get("theme"));
        assertSame(flow, prefs.getData());

        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        // complete(true) sends a success envelope that decodes to true.
        new PluginBridge(3, new ChannelResult(StandardMethodCodec.INSTANCE, reply::set)).complete(true);
        assertEquals(true, StandardMethodCodec.INSTANCE.decodeEnvelope(reply.get()));
        // fail() sends an error envelope with code "permissionRequestInProgress".
        new PluginBridge(3, new ChannelResult(StandardMethodCodec.INSTANCE, reply::set)).fail();
        ByteBuffer busy = reply.get();
        assertEquals("permissionRequestInProgress", assertThrows(StandardMethodCodec.Failure.class, () -> StandardMethodCodec.INSTANCE.decodeEnvelope(busy)).code);

        LocationAvailability availability = new LocationAvailability();
        AtomicReference<LocationAvailability> heard = new AtomicReference<>();
        // The listener receives the same LocationAvailability object, not a copy.
        new PluginBridge(3, availability).notifyListener(heard::set);
        assertSame(availability, heard.get());

        PluginBridge strings = new PluginBridge(3, new LocalizationPlugin(context));
        // The app's string is returned for the given locale. An unknown key with a null locale
        // gives null.
        assertEquals("Security", strings.getLocalizedString("app_name", "ja_JP"));
        assertNull(strings.getLocalizedString("app_title", null));
    }
}
