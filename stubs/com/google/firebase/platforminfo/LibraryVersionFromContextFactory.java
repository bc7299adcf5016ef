// Stand-in for Firebase's LibraryVersionComponent.fromContext factory: the library version is read
// from the Context dependency.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;

import java.util.Map;

public final class LibraryVersionFromContextFactory implements ComponentFactory {
    private final String sdkName;
    private final LibraryVersionComponent.VersionExtractor extractor;

    public LibraryVersionFromContextFactory(String sdkName, LibraryVersionComponent.VersionExtractor extractor) {
        this.sdkName = sdkName;
        this.extractor = extractor;
    }

    @Override
    public Object create(Map<Class<?>, Object> dependencies) {
        return new LibraryVersion(sdkName, extractor.extract((Context) dependencies.get(Context.class)));
    }
}
