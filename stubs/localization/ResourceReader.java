// Stand-in for Flutter's LocalizationPlugin: its context, and locale tags ("en-US", "en_US",
// "zh-Hant-TW") read as Locales.
package localization;

import android.content.Context;

import java.util.Locale;

public class ResourceReader {
    public final Context context;

    public ResourceReader(Context context) {
        this.context = context;
    }

    public static Locale parseLocale(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
