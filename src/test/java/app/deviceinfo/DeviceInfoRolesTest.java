package app.deviceinfo;

import android.app.*;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.*;
import android.os.*;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.widget.ImageView;
import androidx.appcompat.widget.TintInfo;

import com.google.android.gms.cloudmessaging.IMessengerCompat;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.SubmitAllReportsCallable;
import com.google.firebase.crashlytics.internal.persistence.FileStore;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;
import com.lyokone.location.FlutterLocation;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keyEventsReachDartAndItsHandledAnswerReturns() {
        FlutterEngine engine = new FlutterEngine(app);
        AtomicReference<Object> sent = new AtomicReference<>();
        AtomicReference<Boolean> handled = new AtomicReference<>();
        engine.keyResponder.handleEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), handled::set);
        assertFalse(handled.get()); // no Dart handler: a null reply
        engine.messenger.setDartHandler("flutter/keyevent", (message, reply) -> {
            sent.set(StandardMessageCodec.INSTANCE.decodeMessage(message));
            reply.reply(StandardMessageCodec.INSTANCE.encodeMessage(Map.of("handled", true)));
        });
        engine.keyResponder.handleEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), handled::set);
        Map<?, ?> map = (Map<?, ?>) sent.getAndSet(null);
        assertEquals(Arrays.asList("keyup", 29, "a", true), Arrays.asList(map.get("type"), map.get("keyCode"), map.get("character"), handled.get()));
        engine.keyResponder.handleEvent(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A), handled::set);
        assertFalse(handled.get() || sent.get() != null);
        engine.keyResponder.handleEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT), handled::set);
        assertEquals("\u0000", ((Map<?, ?>) sent.get()).get("character"));
    }

    @Test
    public void toStringStringsAndStackTrimming() {
        DeviceInfoHandler helper = new DeviceInfoHandler((Object) "value");
        helper.add(3, "count");
        helper.add(null, "name");
        assertEquals("String{count=3, name=null}", "" + helper);
        assertThrows(NullPointerException.class, () -> new DeviceInfoHandler((Object) null));
        assertEquals("Security", new DeviceInfoHandler(app).getString("app_name"));
        assertNull(new DeviceInfoHandler(app).getString("no_such_name"));
        StackTraceElement[] deep = new StackTraceElement[2000];
        for (int i = 0; i < deep.length; i++) {
            deep[i] = new StackTraceElement("C", "m" + i, null, i);
        }
        DeviceInfoHandler trimmer = new DeviceInfoHandler(new StackTraceTrimmingStrategy[]{new MiddleOutStrategy()});
        StackTraceElement[] trimmed = trimmer.getTrimmedStackTrace(deep);
        assertEquals(Arrays.asList(1024, "m0", "m1999"), Arrays.asList(trimmed.length, trimmed[0].getMethodName(), trimmed[1023].getMethodName()));
        assertSame(trimmed, trimmer.getTrimmedStackTrace(trimmed));
    }

    @Test
    public void imageTakesSourceTintAndModeFromTheStyle() {
        ImageView view = new ImageView(new ContextThemeWrapper(app, jp.norvemex.mb.ichinaviclt.R.style.TintedImage));
        DeviceInfoHandler helper = new DeviceInfoHandler(view);
        helper.loadFromAttributes(0);
        assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());
        helper.second = new TintInfo();
        ((TintInfo) helper.second).mTintList = view.getImageTintList();
        helper.applyImageTint();
        assertEquals(0xFFFF0000, view.getImageTintList().getDefaultColor());
        assertNotNull(view.getDrawable().getColorFilter());
        ColorDrawable own = new ColorDrawable(0);
        view.setImageDrawable(own);
        helper.loadFromAttributes(0);
        assertSame(own, view.getDrawable()); // a view with a drawable keeps it
    }

    @Test
    public void markerFileAndLocationStream() {
        FileStore store = new FileStore(app);
        new DeviceInfoHandler("crash_marker", store, 5, false).createMarker();
        assertTrue(new File(store.filesDir, "crash_marker").exists());
        new DeviceInfoHandler("a/b", store, 5, false).createMarker(); // no directory "a": logged only

        FlutterLocation location = new FlutterLocation(app);
        DeviceInfoHandler stream = new DeviceInfoHandler(location, null, 5, false);
        List<Object> events = new ArrayList<>();
        EventChannel.EventSink sink = new EventChannel.EventSink() {
            public void success(Object event) { events.add(event); }
            public void error(String code, String message) { events.add(code); }
        };
        stream.onListen(null, sink);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        location.activity = activity;
        stream.onListen(null, sink);
        String fine = android.Manifest.permission.ACCESS_FINE_LOCATION;
        assertEquals(fine, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(fine);
        stream.onListen(null, sink);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.5);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("NO_ACTIVITY", 35.5), Arrays.asList(events.get(0), ((Map<?, ?>) events.get(1)).get("latitude")));
        stream.onCancel();
        assertTrue(location.events == null && shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void taskContinuationsAndListeners() throws Exception {
        Bundle request = new Bundle();
        request.putString("sender", "42");
        Rpc rpc = new Rpc(data -> { data.putString("token", "t-" + data.getString("sender")); return data; });
        TaskCompletionSource redirected = new TaskCompletionSource();
        redirected.trySetResult(new Bundle());
        ((Bundle) redirected.getTask().getResult()).putParcelable("google.messenger", new Messenger(new Binder()));
        DeviceInfoHandler retry = new DeviceInfoHandler(rpc, request, 5, false);
        assertEquals("t-42", ((Bundle) ((Task) retry.then(redirected.getTask())).getResult()).getString("token"));
        Task plain = rpc.send(new Bundle());
        assertSame(plain, retry.then(plain));

        DeviceInfoHandler pending = new DeviceInfoHandler(14);
        ((Map<Object, Object>) pending.second).put(redirected, true);
        new DeviceInfoHandler(redirected, pending, 5, false).onComplete(redirected.getTask());
        assertTrue(((Map<?, ?>) pending.second).isEmpty());

        CrashlyticsController controller = new CrashlyticsController(Runnable::run);
        controller.reports.add("r1");
        DeviceInfoHandler decide = new DeviceInfoHandler(null, controller, 5, false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DeviceInfoHandler send = new DeviceInfoHandler(new SubmitAllReportsCallable(decide, 4, true), 3, executor);
        assertTrue(send.then((Object) null).isSuccessful() && controller.sent.isEmpty()); // no settings: nothing sent
        assertTrue(send.then(new Settings()).isSuccessful());
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS) && controller.unsentReportsHandled.getTask().isSuccessful());
        assertEquals(Arrays.asList("r1"), controller.sent);
        controller.reports.add("r2");
        assertTrue(decide.then(false).isSuccessful()); // not sending: the unsent reports are deleted
        assertTrue(controller.reports.isEmpty() && controller.sent.size() == 1);
    }

    @Test
    public void registryFailPendingAndBinder() throws Exception {
        DeviceInfoHandler registry = new DeviceInfoHandler(24);
        x0.t_2 typed = new x0.t_2() { };
        z1.a_2 plain = new z1.a_2() { };
        registry.register(new x0.r_2(typed));
        registry.register(plain);
        assertSame(plain, ((P3.h_2) registry.first).items.get(2));
        assertEquals(Arrays.asList(x0.u_2.o, typed), ((I0.k_2) registry.second).typed);

        DeviceInfoHandler calls = new DeviceInfoHandler(14);
        TaskCompletionSource chosen = new TaskCompletionSource();
        TaskCompletionSource kept = new TaskCompletionSource();
        ((Map<Object, Object>) calls.second).putAll(Map.of(chosen, true, kept, false));
        calls.failPending(false, new Status(8, "service gone"));
        assertEquals("8: service gone", assertThrows(RuntimeException.class, chosen.getTask()::getResult).getCause().getMessage());
        assertThrows(IllegalStateException.class, kept.getTask()::getResult); // not selected: still pending

        Binder binder = new Binder();
        binder.attachInterface(null, "android.os.IMessenger");
        assertTrue(new DeviceInfoHandler(binder).first instanceof Messenger);
        binder.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        assertSame(binder, ((IMessengerCompat.Proxy) new DeviceInfoHandler(binder).second).remote);
        binder.attachInterface(null, "other");
        assertThrows(RemoteException.class, () -> new DeviceInfoHandler(binder));
    }
}
