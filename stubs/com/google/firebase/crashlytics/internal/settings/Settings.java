// Stand-in for Firebase Crashlytics' Settings (the app settings data); only its presence matters
// here.
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
}
