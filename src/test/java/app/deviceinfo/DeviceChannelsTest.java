/*
 * Drives the app's device-facing channels as Dart would, through the messenger of a MainActivity
 * set up fresh before each test: UA client hints, device info, the SIM list pigeon call and the
 * connectivity check. Robolectric shadows set what the system managers report, and each answer is
 * then compared with the values that setup implies. The SIM and connectivity tests end by removing
 * the handler and checking that its channel leaves the messenger's list.
 */
package app.deviceinfo;

import android.app.ActivityManager;
import android.content.pm.FeatureInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import io.flutter.embedding.engine.dart.DartMessenger;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.util.*;

import jp.norvemex.mb.ichinaviclt.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import testing.DartSide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceChannelsTest {
    private static final String SIM = "dev.flutter.pigeon.sim_info.SimInfoApi.fetchSimList";
    private static final String CONNECTIVITY = "dev.fluttercommunity.plus/connectivity";
    private MainActivity activity;
    private DartMessenger messenger;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.engine.messenger;
    }

    /**
     * Sends a method call with null arguments; a method no handler knows comes back as
     * DartSide.NOT_IMPLEMENTED.
     */
    private Object call(String channel, String method) {
        return DartSide.invoke(messenger, channel, method, null);
    }

    /**
     * Sets the operator codes the telephony shadow reports, then sends the pigeon message with its
     * codec; on success the first element of the reply holds the card list, on failure the reply
     * is the error list itself.
     */
    private List<?> sims(String simOperator, String networkOperator) {
        TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperator(simOperator);
        shadowOf(telephony).setNetworkOperator(networkOperator);
        return (List<?>) DartSide.message(messenger, SIM, SimInfoApiCodec.INSTANCE, null);
    }

    @Test
    public void uaClientHintsGiveTheAppsOwnValues() {
        Map<?, ?> info = (Map<?, ?>) call("ua_client_hints", "getInfo");
        assertEquals(Arrays.asList("Android", "Security", "1.4.2", "1.4.2", "42"), Arrays.asList(info.get("platform"),
                info.get("appName"), info.get("version"), info.get("appVersion"), info.get("buildNumber")));
        assertSame(DartSide.NOT_IMPLEMENTED, call("ua_client_hints", "getHints"));
    }

    @Test
    public void deviceInfoReadsTheManagers() {
        shadowOf(activity.getSystemService(ActivityManager.class)).setIsLowRamDevice(true);
        FeatureInfo wifi = new FeatureInfo();
        wifi.name = "android.hardware.wifi";
        shadowOf(activity.getPackageManager()).addSystemAvailableFeature(wifi);
        shadowOf(activity.getPackageManager()).addSystemAvailableFeature(new FeatureInfo()); // OpenGL ES: no name
        Map<?, ?> info = (Map<?, ?>) call("dev.fluttercommunity.plus/device_info", "getDeviceInfo");
        // The feature without a name is left out of systemFeatures, so only the wifi name is
        // listed.
        assertEquals(Arrays.asList(true, Arrays.asList("android.hardware.wifi"), 35), Arrays.asList(info.get("isLowRamDevice"),
                info.get("systemFeatures"), ((Map<?, ?>) info.get("version")).get("sdkInt")));
        assertSame(DartSide.NOT_IMPLEMENTED, call("dev.fluttercommunity.plus/device_info", "getInfo"));
    }

    @Test
    public void simListSplitsTheOperators() {
        // The first three digits become the MCC and the rest the MNC: "310260" gives 310 and 260,
        // and "44010" gives 440 and 10.
        SimCard card = (SimCard) ((List<?>) sims("310260", "44010").get(0)).get(0);
        assertEquals(Arrays.asList("310", "260", "440", "10"), Arrays.asList(card.mcc, card.mnc, card.networkMcc, card.networkMnc));
        assertTrue(card.isActive);
        // Empty operator strings yield no cards, so the result slot holds an empty list.
        assertEquals(Collections.singletonList(Collections.emptyList()), sims("", ""));
        // An operator too short for its MCC fails inside fetchSimList: the wrapped error answers.
        List<?> error = sims("31", "");
        assertEquals(Arrays.asList("StringIndexOutOfBoundsException", 3), Arrays.asList(error.get(0), error.size()));
        // Setting a null handler unregisters the SIM channel.
        DeviceInfoHandler.setUp(messenger, null);
        assertFalse(messenger.channels().contains(SIM));
    }

    @Test
    public void connectivityAnswersTheActiveNetworksKind() {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network's capabilities carry only the wifi transport, so check answers a
        // single "wifi".
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), wifi);
        assertEquals(Collections.singletonList("wifi"), call(CONNECTIVITY, "check"));
        // With the default network inactive and no active network info, check answers "none".
        shadowOf(manager).setDefaultNetworkActive(false);
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(Collections.singletonList("none"), call(CONNECTIVITY, "check"));
        // Detaching the plugin from the engine removes its channel handler.
        new network.ConnectivityPlugin().onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(activity, messenger));
        assertFalse(messenger.channels().contains(CONNECTIVITY));
    }
}
