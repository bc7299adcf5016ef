// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package extractors;

import android.content.Context;

public interface ComponentContext {
    String extract(Context context);
}
