// Stand-in for Play services' legacy geofencer-callback stub; CallbackStub does the work.
package locationservice;

import tasks.TaskSource;

public class LegacyCallbackStub extends CallbackStub {
    public LegacyCallbackStub(TaskSource source) {
        super(null, source);
    }
}
