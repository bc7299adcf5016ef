// Stand-in for Flutter's LocalizationPlugin: its context, and locale tags ("en-US", "en_US",
// "zh-Hant-TW") read as Locales.
package io.flutter.plugin.localization;

import android.content.Context;

import java.util.Locale;

public class LocalizationPlugin {
    public final Context context;

    public LocalizationPlugin(Context context) {
        this.context = context;
    }

    public static Locale localeFromString(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
