package Q1;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/**
 * The connectivity plugin's host API: "check" on dev.fluttercommunity.plus/connectivity answers the
 * kinds of the active network (wifi, mobile, ethernet, vpn, bluetooth, other) or [none].
 */
public final class ValueResolver implements H3.n_2 {
    static final String CHANNEL = "dev.fluttercommunity.plus/connectivity";
    private static final int[] TRANSPORTS = {
        NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_CELLULAR,
        NetworkCapabilities.TRANSPORT_ETHERNET, NetworkCapabilities.TRANSPORT_VPN,
        NetworkCapabilities.TRANSPORT_BLUETOOTH,
    };
    private static final String[] KINDS = {"wifi", "mobile", "ethernet", "vpn", "bluetooth"};

    private final ConnectivityManager connectivityManager;

    public ValueResolver(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /** Sets resolver as the channel's handler on messenger; null removes it. */
    public static void setUp(H3.f_2 messenger, ValueResolver resolver) {
        new H3.p_2(messenger, CHANNEL).b(resolver);
    }

    List<String> check() {
        List<String> kinds = new ArrayList<>();
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            kinds.add("none");
            return kinds;
        }
        for (int i = 0; i < TRANSPORTS.length; i++) {
            if (capabilities.hasTransport(TRANSPORTS[i])) {
                kinds.add(KINDS[i]);
            }
        }
        if (kinds.isEmpty()) {
            kinds.add("other");
        }
        return kinds;
    }

    @Override
    public void onMethodCall(H3.m_2 call, H3.o_2 result) {
        if ("check".equals(call.a)) {
            result.success(check());
        } else {
            result.notImplemented();
        }
    }
}
