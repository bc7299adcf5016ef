/*
 * Runs LocationWorker against Robolectric's LocationManager and reads the output data it completes
 * with.
 */
package worker;

import android.location.Location;
import android.location.LocationManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LocationWorkerTest {
    /**
     * startWork only begins the work, and running the main looper lets it finish. The cast then
     * fails the test unless the completer holds a Success.
     */
    private Data run() {
        LocationWorker worker = new LocationWorker(RuntimeEnvironment.getApplication());
        worker.startWork();
        shadowOf(getMainLooper()).idle();
        return ((ListenableWorker.Result.Success) worker.completer.get()).getOutputData();
    }

    @Test
    public void completesWithTheLastKnownFix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.5);
        fix.setLongitude(139.25);
        fix.setAccuracy(12f);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Every value comes back as a string. A last known GPS fix gives status 0, its coordinates
        // and accuracy, and gps as the provider.
        Data data = run();
        assertEquals("0 35.5 139.25 12.0 gps", data.getString("param_status") + " " + data.getString("latitude") + " "
                + data.getString("longitude") + " " + data.getString("accuracy") + " " + data.getString("provider"));
    }

    @Test
    public void withoutAFixCompletesWithStatus101() {
        // With no last known location set, the worker still succeeds, but with status 101.
        assertEquals("101", run().getString("param_status"));
    }
}
