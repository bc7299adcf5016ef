// Stand-in for Firebase's LibraryVersionComponent, here only its VersionExtractor.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    /** Reads a library version from the Context. */
    public interface VersionExtractor {
        String extract(Context context);
    }
}
