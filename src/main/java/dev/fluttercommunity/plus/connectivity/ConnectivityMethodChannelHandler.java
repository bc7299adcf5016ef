package dev.fluttercommunity.plus.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * The connectivity plugin's host API: "check" on dev.fluttercommunity.plus/connectivity answers the
 * kinds of the active network (wifi, mobile, ethernet, vpn, bluetooth, other) or [none].
 */
public final class ConnectivityMethodChannelHandler implements MethodChannel.MethodCallHandler {
    static final String CHANNEL = "dev.fluttercommunity.plus/connectivity";
    /**
     * TRANSPORTS and KINDS are parallel: KINDS[i] names TRANSPORTS[i], so the two arrays must
     * change together.
     */
    private static final int[] TRANSPORTS = {
        NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN,
        NetworkCapabilities.TRANSPORT_BLUETOOTH,
    };
    private static final String[] KINDS = {"wifi", "mobile", "ethernet", "vpn", "bluetooth"};

    private final ConnectivityManager connectivityManager;

    public ConnectivityMethodChannelHandler(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** Sets handler on the connectivity channel of messenger; null removes it. */
    public static void setUp(BinaryMessenger messenger, ConnectivityMethodChannelHandler handler) {
        new MethodChannel(messenger, CHANNEL).setMethodCallHandler(handler);
    }

    List<String> check() {
        List<String> kinds = new ArrayList<>();
        Network network = connectivityManager.getActiveNetwork();
        // No active network and no capabilities both answer ["none"]. getNetworkCapabilities
        // returns null for a network that is no longer known.
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            kinds.add("none");
            return kinds;
        }
        // One network can have several transports; a VPN over wifi answers ["wifi", "vpn"].
        for (int i = 0; i < TRANSPORTS.length; i++) {
            if (capabilities.hasTransport(TRANSPORTS[i])) {
                kinds.add(KINDS[i]);
            }
        }
        // A transport not in TRANSPORTS answers ["other"], so the list is never empty.
        if (kinds.isEmpty()) {
            kinds.add("other");
        }
        return kinds;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("check".equals(call.method)) {
            result.success(check());
        } else {
            result.notImplemented();
        }
    }
}
