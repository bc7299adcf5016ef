// Stand-in for Firebase Crashlytics' FileStore: b = its directory under the app's files.
package r2;

import android.content.Context;

import java.io.File;

public class b_2 {
    public final File b;

    public b_2(Context context) {
        b = new File(context.getFilesDir(), ".crashlytics");
        b.mkdirs();
    }
}
