// Stand-in for Play services' availability check (GooglePlayServicesUtilLight).
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GooglePlayServicesUtilLight {
    /** Shared flag that callers read; the stand-in never raises it. */
    public static final AtomicBoolean availabilityFlag = new AtomicBoolean();

    private GooglePlayServicesUtilLight() {
    }

    /** 0 when Play services is installed at minVersion or later; 1 missing, 2 update required. */
    public static int isGooglePlayServicesAvailable(Context context, int minVersion) {
        try {
            // No enabled or signature check, unlike Play services'.
            long version = context.getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode();
            return version >= minVersion ? 0 : 2;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
