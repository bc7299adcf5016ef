/*
 * Drives the geofence plugin end to end under Robolectric, with the tests playing the Dart side. A
 * real MainActivity supplies the engine messenger, the plugin and the location service the plugin
 * registers with. Host calls go out through call on one of three channels. The plugin answers
 * register and remove on the result channel and forwards transitions on the event channel, and
 * start records both into results and events. Each test then checks the reply, the strings in
 * results and the ids the service holds.
 */
package manager;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;

import app.bridge.PluginBridge;
import app.geofence.channel.GeofenceEntry;
import app.geofence.channel.MethodResultMessage;
import io.flutter.embedding.engine.dart.DartMessenger;
import jp.norvemex.mb.ichinaviclt.MainActivity;
import jp.norvemex.mb.ichinaviclt.geofence.GeofenceBase;
import com.google.android.gms.internal.location.LocationClient;
import com.google.android.gms.internal.location.LocationService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.DartSide;

import static android.os.Looper.getMainLooper;
import static app.geofence.channel.GeofenceMessageCodec.EVENT_CODEC;
import static app.geofence.channel.GeofenceMessageCodec.GEOFENCE_CODEC;
import static app.geofence.channel.GeofenceMessageCodec.METHOD_CODEC;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each result message is flattened to method=result, in arrival order, so a whole sequence of
     * calls can be compared as one list.
     */
    private final List<String> results = new ArrayList<>();
    /**
     * Each event message is decoded whole: element 0 is the handle given at initialize and element
     * 1 is the event itself.
     */
    private final List<List> events = new ArrayList<>();
    private DartMessenger dart;
    private GeofenceTask plugin;
    private LocationService service;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.engine.messenger;
        // The plugin is found by type among those the engine holds, and get fails the test if
        // there is none.
        plugin = (GeofenceTask) activity.engine.plugins.stream().filter(GeofenceTask.class::isInstance).findFirst().get();
        // The service behind the plugin's client records request ids and can fire transitions, so
        // it serves both as a witness and as a trigger.
        service = ((LocationClient) plugin.client.client).service;
        dart.setDartHandler(GeofenceTask.RESULT_CHANNEL, (message, reply) -> {
            MethodResultMessage result = (MethodResultMessage) ((List) METHOD_CODEC.decodeMessage(message)).get(0);
            results.add(result.method + "=" + result.result);
        });
        dart.setDartHandler(GeofenceTask.EVENT_CHANNEL, (message, reply) -> events.add((List) EVENT_CODEC.decodeMessage(message)));
    }

    private static GeofenceEntry entry(String id, double latitude, boolean enter, boolean exit) {
        GeofenceEntry entry = new GeofenceEntry();
        entry.id = id;
        entry.latitude = latitude;
        entry.longitude = 139.7;
        entry.radius = 100.0;
        entry.enterNoticeFlag = enter;
        entry.exitNoticeFlag = exit;
        return entry;
    }

    /** Dart's host call on channel kind (0 initialize, 1 register, 2 remove); the reply map. */
    private Map call(int kind, Object argument) {
        // The argument is wrapped in a one-element mutable list. DartSide runs the main looper, so
        // work the plugin posts there is finished before this returns.
        return (Map) DartSide.message(dart, GeofenceTask.HOST_CHANNELS[kind], GEOFENCE_CODEC, new ArrayList<>(Collections.singletonList(argument)));
    }

    private void registerTwo() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Initialize stores 7 as the background handle and replies with a null result. It sends no
        // result message, which is why results begins with register.
        assertEquals(Collections.singletonMap("result", null), call(0, 7L));
        // Entry a asks only for enter, while b asks for both enter and exit, so the transition
        // test can tell the flags apart.
        call(1, Arrays.asList(entry("a", 35.6, true, false), entry("b", 35.7, true, true)));
    }

    @Test
    public void registerThenRemoveReachDart() {
        registerTwo();
        assertEquals(7L, GeofenceTask.backgroundHandle(app));
        assertEquals(Arrays.asList("register=true"), results);
        assertEquals(Arrays.asList("a", "b"), service.requestIds());
        call(2, null);
        assertEquals(Arrays.asList("register=true", "remove=true"), results);
        assertTrue(service.requestIds().isEmpty());
    }

    @Test
    public void transitionEventReachesDartForTheEntriesThatAskedForIt() throws Exception {
        registerTwo();
        // Events are only collected once the main looper runs, below.
        service.fireTransition(2, "a", "b");
        service.fireTransition(1, "a", "b");
        shadowOf(getMainLooper()).idle();
        assertEquals(2, events.size());
        assertEquals(7L, events.get(0).get(0));
        GeofenceBase.GeofenceEvent exit = (GeofenceBase.GeofenceEvent) events.get(0).get(1);
        GeofenceBase.GeofenceEvent enter = (GeofenceBase.GeofenceEvent) events.get(1).get(1);
        // For transition 2, only b comes through, as it is the one entry with exitNoticeFlag set.
        // Transition 1 keeps both entries, because both set enterNoticeFlag.
        assertEquals("2 [b]", exit.transition + " " + exit.geofenceIds);
        assertEquals("1 [a, b]", enter.transition + " " + enter.geofenceIds);
    }

    @Test
    public void withoutPermissionRegisterAndRemoveReportFalse() {
        // No permission is granted and initialize is never called, yet both calls still answer on
        // the result channel, with false.
        call(1, Collections.singletonList(entry("a", 35.6, true, false)));
        call(2, null);
        assertEquals(Arrays.asList("register=false", "remove=false"), results);
        assertTrue(service.requestIds().isEmpty());
    }

    @Test
    public void registerReplacesTheRegisteredSet() {
        registerTwo();
        // Registering again replaces a and b rather than adding to them.
        call(1, Collections.singletonList(entry("d", 35.8, false, true)));
        assertEquals(Arrays.asList("register=true", "register=true"), results);
        assertEquals(Arrays.asList("d"), service.requestIds());
    }

    @Test
    public void badEntryThrowsOnTheMainLooperAndLeavesNoListPending() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The value 91 is just past the largest valid latitude of 90. The exception escapes call
        // because the plugin throws while the main looper is run.
        Exception error = assertThrows(IllegalArgumentException.class, () -> call(1, Collections.singletonList(entry("a", 91, true, false))));
        assertEquals("Invalid latitude: 91.0", error.getMessage());
        // The failed register posts no result and requests nothing from the service.
        assertTrue(results.isEmpty() && service.requestIds().isEmpty());
        // A remove and a full register afterwards both succeed, so the failure leaves no
        // registration half done.
        call(2, null);
        assertEquals(Arrays.asList("remove=true"), results);
        registerTwo();
        assertEquals(Arrays.asList("a", "b"), service.requestIds());
    }

    @Test
    public void legacyRemoveByPendingIntentUsesTransaction74() {
        registerTwo();
        TaskCompletionSource source = new TaskCompletionSource();
        // Removes by the plugin's PendingIntent rather than by ids, on a fresh client for the same
        // service.
        new PluginBridge(GeofenceTask.REMOVE_CALL, (PendingIntent) plugin.intentProvider.getValue()).accept(new LocationClient(service, null), source);
        assertTrue(source.getTask().isSuccessful());
        assertTrue(service.requestIds().isEmpty());
    }
}
