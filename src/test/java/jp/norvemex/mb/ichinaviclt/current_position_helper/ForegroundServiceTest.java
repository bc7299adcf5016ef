/*
 * Tests how the current_position_helper channel controls the foreground service: a Dart call
 * starts SimpleForegroundService by intent, and the test replays that intent into a Robolectric
 * service controller as the system would. It then checks the foreground notification, the held
 * wake lock, the stop path sent through a second intent, the device idle query, and the rejection
 * of a start call without arguments.
 */
package jp.norvemex.mb.ichinaviclt.current_position_helper;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;


import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.*;

import jp.norvemex.mb.ichinaviclt.MainActivity;
import jp.norvemex.mb.ichinaviclt.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;

import testing.DartSide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    private static final String CHANNEL = "current_position_helper";
    private DartMessenger messenger;
    private Application app;

    @Before
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.engine.messenger;
        app = activity.getApplication();
    }

    private Object call(String method, Object arguments) {
        return DartSide.invoke(messenger, CHANNEL, method, arguments);
    }

    /** Starts the service from Dart and runs the intent the plugin sent, as Android would. */
    private ServiceController<SimpleForegroundService> startService(String subtext) {
        Map<String, Object> args = new HashMap<>();
        args.put("icon", "ic_notification");
        args.put("title", "Ichinavi");
        args.put("content", "Tracking");
        args.put("subtext", subtext);
        args.put("foregroundServiceType", 8);
        // The start call answers with its own method name once the plugin has sent the service
        // intent.
        assertEquals("startForegroundService", call("startForegroundService", args));
        Intent intent = shadowOf(app).getNextStartedService();
        // This first command uses startId 1; the stop test later sends a second command with
        // startId 2.
        return Robolectric.buildService(SimpleForegroundService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void serviceRunsInTheForegroundUntilStopped() {
        ServiceController<SimpleForegroundService> controller = startService("Ward 3");
        ShadowService service = shadowOf(controller.get());
        Notification notification = service.getLastForegroundNotification();
        Bundle texts = notification.extras;
        assertEquals("1 Ichinavi Tracking Ward 3", service.getLastForegroundNotificationId() + " " + texts.get(Notification.EXTRA_TITLE)
                + " " + texts.get(Notification.EXTRA_TEXT) + " " + texts.get(Notification.EXTRA_SUB_TEXT));
        // The icon is passed by resource name and resolves to the app's ic_notification drawable.
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        assertEquals("stopForegroundService", call("stopForegroundService", null));
        // Stopping is also an intent, and it must reach the same running service for
        // stopForeground and stopSelf to show.
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(service.isForegroundStopped() && service.isStoppedBySelf());

        shadowOf(app.getSystemService(PowerManager.class)).setIsDeviceIdleMode(true);
        assertEquals(true, call("isDeviceIdleMode", null));
        // An empty argument map makes the start call an error reply.
        assertThrows(StandardMethodCodec.Failure.class, () -> call("startForegroundService", new HashMap<>()));
    }

    @Test
    public void emptySubtextIsLeftOffAndANullIntentStops() {
        SimpleForegroundService service = startService("").get();
        // An empty subtext leaves EXTRA_SUB_TEXT unset, and a null intent makes the service stop
        // itself.
        assertNull(shadowOf(service).getLastForegroundNotification().extras.get(Notification.EXTRA_SUB_TEXT));
        service.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
