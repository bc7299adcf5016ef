// Stand-in for the location plugin's FlutterLocation: activity is null until one attaches, events =
// the location stream's event sink, mLocationCallback = the listener sending each fix to events.
package com.lyokone.location;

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

public class FlutterLocation {
    public EventChannel.EventSink events;
    public Activity activity;
    public final Client mFusedLocationClient;
    public final LocationListener mLocationCallback = location -> {
        // Only four fields are sent; the plugin's own fix map also carries altitude, speed,
        // heading and more.
        Map<String, Object> fix = new HashMap<>();
        fix.put("latitude", location.getLatitude());
        fix.put("longitude", location.getLongitude());
        fix.put("accuracy", (double) location.getAccuracy());
        fix.put("time", (double) location.getTime());
        if (events != null) {
            events.success(fix);
        }
    };

    public FlutterLocation(Context context) {
        mFusedLocationClient = new Client((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    public boolean checkPermissions() {
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions() {
        activity.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 34);
    }

    public void startRequestingLocation() {
        // Fixes come from the GPS provider with no minimum time or distance, unlike the plugin's
        // fused-client location request.
        mFusedLocationClient.manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, mLocationCallback, Looper.getMainLooper());
    }

    public static final class Client {
        public final LocationManager manager;

        Client(LocationManager manager) {
            this.manager = manager;
        }

        public void removeLocationUpdates(LocationListener listener) {
            manager.removeUpdates(listener);
        }
    }
}
