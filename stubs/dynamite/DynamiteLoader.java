// Stand-in for Play services' DynamiteModule: a module is loaded from the installed Play services
// package, whose context (with its code) becomes the module context.
package dynamite;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DynamiteLoader {
    /** Choice between a bundled and a Play services copy; the stand-in has only the latter. */
    public static final Object defaultPolicy = new Object();

    public final Context moduleContext;

    private DynamiteLoader(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteLoader load(Context context, Object policy, String moduleId) throws Exception {
        try {
            return new DynamiteLoader(context.createPackageContext("com.google.android.gms",
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY));
        } catch (PackageManager.NameNotFoundException e) {
            throw new Exception("No module " + moduleId + ": Play services is not installed", e);
        }
    }
}
