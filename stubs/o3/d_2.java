// Stand-in for the location plugin's FlutterLocation: p = the activity (null until one attaches),
// B = the location stream's event sink, q = the location client (e = remove updates), u = the
// listener sending each fix to B; a = checkPermissions, e = requestPermissions,
// g = startRequestingLocation.
package o3;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public EventChannel.EventSink B;
    public Activity p;
    public final Client q;
    public final LocationListener u = location -> {
        Map<String, Object> fix = new HashMap<>();
        fix.put("latitude", location.getLatitude());
        fix.put("longitude", location.getLongitude());
        fix.put("accuracy", (double) location.getAccuracy());
        fix.put("time", (double) location.getTime());
        if (B != null) {
            B.success(fix);
        }
    };

    public d_2(Context context) {
        q = new Client((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public boolean a() {
        return p.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void e() {
        p.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 34);
    }

    public void g() {
        q.manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, u, Looper.getMainLooper());
    }

    public static final class Client {
        public final LocationManager manager;

        Client(LocationManager manager) {
            this.manager = manager;
        }

        public void e(LocationListener listener) {
            manager.removeUpdates(listener);
        }
    }
}
