// Stand-in for Play services' DynamiteModule: a module is loaded from the installed Play services
// package, whose context (with its code) becomes the module context.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DynamiteModule {
    /** Policy preferring the Play services copy over a bundled one; the stand-in has only the former. */
    public static final Object PREFER_REMOTE = new Object();

    private final Context moduleContext;

    private DynamiteModule(Context moduleContext) {
        this.moduleContext = moduleContext;
    }

    public static DynamiteModule load(Context context, Object policy, String moduleId) throws Exception {
        try {
            return new DynamiteModule(context.createPackageContext("com.google.android.gms",
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY));
        } catch (PackageManager.NameNotFoundException e) {
            // Plain Exception here; Play services throws DynamiteModule.LoadingException.
            throw new Exception("No module " + moduleId + ": Play services is not installed", e);
        }
    }

    public Context getModuleContext() {
        return moduleContext;
    }
}
