package app.deviceinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.google.android.gms.common.api.Status;

import engine.FlutterPluginBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import jp.norvemex.mb.ichinaviclt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoRolesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void keyEventsReachDartAndItsHandledAnswerReturns() {
        FlutterPluginBinding engine = new FlutterPluginBinding(app);
        AtomicReference<Object> sent = new AtomicReference<>();
        AtomicReference<Boolean> handled = new AtomicReference<>();
        engine.keyResponder.a(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A), handled::set);
        assertFalse(handled.get()); // no Dart handler: a null reply
        engine.messenger.setDartHandler("flutter/keyevent", (message, reply) -> {
            sent.set(H3.v_2.INSTANCE.decodeMessage(message));
            reply.reply(H3.v_2.INSTANCE.encodeMessage(Map.of("handled", true)));
        });
        engine.keyResponder.a(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), handled::set);
        Map<?, ?> map = (Map<?, ?>) sent.get();
        assertEquals(Arrays.asList("keyup", KeyEvent.KEYCODE_A, "a"), Arrays.asList(map.get("type"), map.get("keyCode"), map.get("character")));
        assertTrue(handled.get());
        sent.set(null);
        engine.keyResponder.a(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A), handled::set);
        assertFalse(handled.get());
        assertNull(sent.get());
    }

    @Test
    public void toStringStringsAndStackTrimming() {
        DeviceInfoHandler helper = new DeviceInfoHandler((Object) "value");
        helper.add(3, "count");
        helper.add(null, "name");
        assertEquals("String{count=3, name=null}", helper.toString());
        assertThrows(NullPointerException.class, () -> new DeviceInfoHandler((Object) null));
        DeviceInfoHandler strings = new DeviceInfoHandler(app);
        assertEquals("Ichinavi", strings.getString("app_name"));
        assertNull(strings.getString("no_such_name"));
        StackTraceElement[] deep = new StackTraceElement[2000];
        for (int i = 0; i < deep.length; i++) {
            deep[i] = new StackTraceElement("C", "m" + i, null, i);
        }
        StackTraceElement[] trimmed = new DeviceInfoHandler(new u2.a_2[]{new l.k_2()}).d(deep);
        assertEquals(Arrays.asList(1024, "m0", "m1999"), Arrays.asList(trimmed.length, trimmed[0].getMethodName(), trimmed[1023].getMethodName()));
        StackTraceElement[] shallow = Arrays.copyOf(deep, 10);
        assertSame(shallow, new DeviceInfoHandler(new u2.a_2[]{new l.k_2()}).d(shallow));
    }

    @Test
    public void imageTakesSourceTintAndModeFromTheStyle() {
        ImageView view = new ImageView(new ContextThemeWrapper(app, R.style.TintedImage));
        DeviceInfoHandler helper = new DeviceInfoHandler(view);
        helper.loadFromAttributes(0);
        assertNotNull(view.getDrawable());
        assertEquals(0xFFFF0000, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());
        g0.e_2 tint = new g0.e_2();
        tint.a = view.getImageTintList();
        helper.second = tint;
        helper.applyImageTint();
        assertNotNull(view.getDrawable().getColorFilter());
        ImageView filled = new ImageView(new ContextThemeWrapper(app, R.style.TintedImage));
        ColorDrawable own = new ColorDrawable(0);
        filled.setImageDrawable(own);
        new DeviceInfoHandler(filled).loadFromAttributes(0);
        assertSame(own, filled.getDrawable());
    }

    @Test
    public void markerFileAndLocationStream() {
        r2.b_2 store = new r2.b_2(app);
        new DeviceInfoHandler("crash_marker", store, 5, false).createMarker();
        assertTrue(new File(store.b, "crash_marker").exists());
        new DeviceInfoHandler("a/b", store, 5, false).createMarker(); // no directory "a": logged only

        o3.d_2 location = new o3.d_2(app);
        DeviceInfoHandler stream = new DeviceInfoHandler(location, null, 5, false);
        List<Object> events = new ArrayList<>();
        H3.g_2 sink = new H3.g_2() {
            public void b(Object event) { events.add(event); }
            public void a(String code, String message) { events.add(code); }
        };
        stream.f(null, sink);
        assertEquals(Arrays.asList("NO_ACTIVITY"), events);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        location.p = activity;
        stream.f(null, sink);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        stream.f(null, sink);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.5);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35.5, ((Map<?, ?>) events.get(1)).get("latitude"));
        stream.q();
        assertNull(location.B);
        assertTrue(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void taskContinuationsAndListeners() throws Exception {
        Bundle request = new Bundle();
        request.putString("sender", "42");
        n1.a_2 rpc = new n1.a_2(data -> {
            Bundle reply = new Bundle();
            reply.putString("token", "t-" + data.getString("sender"));
            return reply;
        });
        Bundle redirect = new Bundle();
        redirect.putParcelable("google.messenger", new Messenger(new Binder()));
        DeviceInfoHandler retry = new DeviceInfoHandler(rpc, request, 5, false);
        U1.h_2 answer = (U1.h_2) retry.g(rpc.a(redirect));
        assertEquals("t-42", ((Bundle) answer.e()).getString("token"));
        U1.h_2 plain = rpc.a(request);
        assertSame(plain, retry.g(plain));

        DeviceInfoHandler pending = new DeviceInfoHandler(14);
        U1.i_2 source = new U1.i_2();
        ((Map<Object, Object>) pending.second).put(source, true);
        new DeviceInfoHandler(source, pending, 5, false).h(source.task);
        assertTrue(((Map<?, ?>) pending.second).isEmpty());

        m2.n_2 controller = new m2.n_2(Runnable::run);
        controller.reports.add("r1");
        DeviceInfoHandler decide = new DeviceInfoHandler(null, controller, 5, false);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DeviceInfoHandler send = new DeviceInfoHandler(new B3.e_2(decide, 4, true), 3, executor);
        assertTrue(send.j(null).g()); // no settings: nothing sent
        assertEquals(Arrays.asList("r1"), controller.reports);
        assertTrue(send.j(new t2.b_2()).g());
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("r1"), controller.sent);
        assertTrue(controller.r.task.g());
        controller.reports.add("r2");
        assertTrue(decide.j(false).g());
        assertTrue(controller.reports.isEmpty());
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
        U1.i_2 chosen = new U1.i_2();
        U1.i_2 kept = new U1.i_2();
        ((Map<Object, Object>) calls.second).putAll(Map.of(chosen, true, kept, false));
        calls.failPending(false, new Status(8, "service gone"));
        assertEquals("8: service gone", chosen.task.getException().getMessage());
        assertFalse(kept.task.g() || kept.task.getException() != null);
        ((Map<Object, Object>) calls.first).put(new Object(), true);
        assertThrows(ClassCastException.class, () -> calls.failPending(true, new Status(8, "")));

        Binder binder = new Binder();
        binder.attachInterface(null, "android.os.IMessenger");
        assertTrue(new DeviceInfoHandler(binder).first instanceof Messenger);
        binder.attachInterface(null, "com.google.android.gms.iid.IMessengerCompat");
        assertSame(binder, ((n1.f_2) new DeviceInfoHandler(binder).second).a);
        binder.attachInterface(null, "other");
        assertThrows(RemoteException.class, () -> new DeviceInfoHandler(binder));
    }
}
