// Stand-in for Play services' legacy geofencer-callback stub; CallbackStub does the work.
package com.google.android.gms.internal.location;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LegacyCallbackStub extends CallbackStub {
    public LegacyCallbackStub(TaskCompletionSource source) {
        super(null, source);
    }
}
