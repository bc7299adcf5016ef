/*
 * Checks how MapsDynamicLoader finds the Play services package, builds the maps creator from it
 * and caches that creator, against packages installed in Robolectric's package manager.
 */
package maps.dynamic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.internal.ICreator;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapsRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // creator and appContext are static caches, and clearing them keeps one test's creator
        // from showing up in the next.
        MapsDynamicLoader.creator = null;
        MapsDynamicLoader.appContext = null;
    }

    private void installPlayServices(long version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        // Only the package name and the version code are set, and the version code decides whether
        // loading succeeds.
        info.setLongVersionCode(version);
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void loadRendererSetsUpTheCreatorOnce() throws Exception {
        installPlayServices(13400001);
        ICreator creator = MapsDynamicLoader.loadRenderer(context, 2);
        CreatorImpl impl = (CreatorImpl) creator.asBinder();
        Context module = MapsDynamicLoader.appContext;
        assertEquals("com.google.android.gms", module.getPackageName());
        // The creator receives the module context, that context's resources and a fixed client
        // version.
        assertSame(module, impl.moduleContext);
        assertSame(module.getResources(), impl.resources);
        assertEquals(18020000, impl.clientVersion);
        // A second call returns the cached creator, even with a different second argument.
        assertSame(creator, MapsDynamicLoader.loadRenderer(context, 1));
    }

    @Test
    public void missingOrOldPlayServicesFails() {
        // With no Play services package, the module lookup gives null and createCreator throws
        // NullPointerException. loadRenderer reports status 1.
        assertNull(MapsDynamicLoader.loadMapsModule(context, 1));
        assertThrows(NullPointerException.class, () -> MapsDynamicLoader.createCreator(context, 0));
        GooglePlayServicesNotAvailableException missing = assertThrows(GooglePlayServicesNotAvailableException.class, () -> MapsDynamicLoader.loadRenderer(context, 0));
        assertEquals("Play services status 1", missing.getMessage());
        // 13399999 fails with status 2 while 13400001 loads in the test above, so the minimum lies
        // between them. No creator is cached after either failure.
        installPlayServices(13399999);
        GooglePlayServicesNotAvailableException old = assertThrows(GooglePlayServicesNotAvailableException.class, () -> MapsDynamicLoader.loadRenderer(context, 0));
        assertEquals("Play services status 2", old.getMessage());
        assertNull(MapsDynamicLoader.creator);
    }
}
