// Stand-in for Play services' legacy geofencer-callback stub; CallbackStub does the work.
package locationservice;

import com.google.android.gms.tasks.TaskCompletionSource;

public class LegacyCallbackStub extends CallbackStub {
    public LegacyCallbackStub(TaskCompletionSource source) {
        super(null, source);
    }
}
