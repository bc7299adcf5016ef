// Stand-in for Firebase Crashlytics' FileStore: filesDir = its directory under the app's files.
package com.google.firebase.crashlytics.internal.persistence;

import android.content.Context;

import java.io.File;

public class FileStore {
    public final File filesDir;

    public FileStore(Context context) {
        filesDir = new File(context.getFilesDir(), ".crashlytics");
        filesDir.mkdirs();
    }
}
