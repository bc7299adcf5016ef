package maps.dynamic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.widget.TextView;

import com.google.android.gms.dynamic.ObjectWrapper;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.ICreator;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.text.PrecomputedTextCompat;
import constants.ResultKind;
import config.ConfigEntry;
import com.google.firebase.platforminfo.LibraryVersion;
import core.RendererType;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.ValueFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.LibraryVersionFromContextFactory;
import androidx.core.widget.TextViewCompat;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.internal.common.ParcelUtil;
import io.flutter.embedding.engine.FlutterEngine;
import graph.SortNode;
import graph.SortEdge;
import graph.SortGroup;
import kotlin.text.StringsKt;
import semver.Version;
import com.google.android.gms.common.internal.Preconditions;

public abstract class MapsDynamicLoader {
    /**
     * Module context shared by every caller; loadMapsModule loads only while this is null, so
     * clearing it forces a reload.
     */
    public static Context appContext;
    /**
     * Set by the first loadRenderer call that gets past the availability check; later calls return
     * it without any setup.
     */
    public static ICreator creator;
    public static Context fallbackContext;

    /**
     * Setup order matters: check availability, build the creator, read its version, hand over a
     * module context if the version is 2, then pass resources.
     */
    public static ICreator loadRenderer(Context context, int preferredRenderer) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        Log.d("t", "preferredRenderer: ".concat(RendererType.nameOf(preferredRenderer)));
        if (creator == null) {
            AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
            int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 13400000);
            // Any non-zero status aborts before a creator is built or cached.
            if (status != 0) {
                throw new GooglePlayServicesNotAvailableException(status);
            }
            creator = createCreator(context, preferredRenderer);
            int rendererVersion;
            try {
                // The first int of the reply is taken as the renderer version; only 2 takes the
                // extra step below.
                Parcel reply = creator.transactAndReadException(creator.obtainAndWriteInterfaceToken(), 9);
                rendererVersion = reply.readInt();
                reply.recycle();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            if (rendererVersion == 2) {
                try {
                    IObjectWrapper wrappedContext = ObjectWrapper.wrap(loadMapsModule(context, preferredRenderer));
                    Parcel data = creator.obtainAndWriteInterfaceToken();
                    ParcelUtil.writeStrongInterface(data, wrappedContext);
                    creator.transactAndReadExceptionReturnVoid(data, 11);
                } catch (UnsatisfiedLinkError e) {
                    Log.w("t", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.");
                    // Clearing the cached context lets createCreator load the module for renderer
                    // 1 instead of reusing the failed one.
                    appContext = null;
                    creator = createCreator(context, 1);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            try {
                // appContext is cached by now, so preferredRenderer has no effect here; after the
                // fallback this is the renderer 1 module.
                Context mapsContext2 = loadMapsModule(context, preferredRenderer);
                IObjectWrapper wrappedResources = ObjectWrapper.wrap(mapsContext2.getResources());
                Parcel data = creator.obtainAndWriteInterfaceToken();
                ParcelUtil.writeStrongInterface(data, wrappedResources);
                data.writeInt(18020000);
                creator.transactAndReadExceptionReturnVoid(data, 6);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            return creator;
        }
        return creator;
    }

    /**
     * Tries the module for the renderer, then maps_dynamite, then the Play services package; can
     * return null if all three fail.
     */
    public static Context loadMapsModule(Context context, int preferredRenderer) {
        if (appContext == null) {
            // Renderer 1 selects the legacy module; every other value selects the core module.
            String legacyModuleId = preferredRenderer == 1 ? "com.google.android.gms.maps_legacy_dynamite" : "com.google.android.gms.maps_core_dynamite";
            try {
                appContext = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, legacyModuleId).getModuleContext();
            } catch (Exception e) {
                if (!legacyModuleId.equals("com.google.android.gms.maps_dynamite")) {
                    try {
                        Log.d("t", "Attempting to load maps_dynamite again.");
                        appContext = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.maps_dynamite").getModuleContext();
                    } catch (Exception e2) {
                        Log.e("t", "Failed to load maps module, use pre-Chimera", e2);
                        AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
                        // Fall back to the Play services package itself
                        try {
                            // Flag 3 is CONTEXT_INCLUDE_CODE plus CONTEXT_IGNORE_SECURITY, so the
                            // context's class loader can load that package's code.
                            appContext = context.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException e3) {
                            appContext = null;
                        }
                    }
                } else {
                    Log.e("t", "Failed to load maps module, use pre-Chimera", e);
                    AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
                    try {
                        appContext = context.createPackageContext("com.google.android.gms", 3);
                    } catch (PackageManager.NameNotFoundException e3) {
                        appContext = null;
                    }
                }
            }
        }
        return appContext;
    }

    /**
     * Throws IllegalStateException if the class is missing or cannot be built through its
     * no-argument constructor.
     */
    public static ICreator createCreator(Context context, int preferredRenderer) {
        ICreator iCreator;
        Log.i("t", "Making Creator dynamically");
        // A null module context makes this line throw NullPointerException before the class
        // lookup.
        ClassLoader classLoader = loadMapsModule(context, preferredRenderer).getClassLoader();
        try {
            Preconditions.checkNotNull(classLoader);
            Class<?> clsLoadClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            try {
                IBinder iBinder = (IBinder) clsLoadClass.newInstance();
                if (iBinder == null) {
                    iCreator = null;
                } else {
                    IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
                    // A local ICreator from the same class loader is used directly; otherwise the
                    // binder is wrapped in a new ICreator.
                    iCreator = iInterfaceQueryLocalInterface instanceof ICreator ? (ICreator) iInterfaceQueryLocalInterface : new ICreator(iBinder, "com.google.android.gms.maps.internal.ICreator", 3);
                }
                return iCreator;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unable to call the default constructor of " + clsLoadClass.getName(), e);
            } catch (InstantiationException e2) {
                throw new IllegalStateException("Unable to instantiate the dynamic class " + clsLoadClass.getName(), e2);
            }
        } catch (ClassNotFoundException e3) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", e3);
        }
    }

    /**
     * The saved state must be non-null; entries live in a nested "map_state" bundle and null is
     * returned when it is absent.
     */
    public static Parcelable getMapStateParcelable(String key, Bundle savedInstanceState) {
        ClassLoader classLoader = MapsDynamicLoader.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        // Both bundles need this class loader or the stored Parcelables cannot be unmarshalled.
        savedInstanceState.setClassLoader(classLoader);
        Bundle bundle = savedInstanceState.getBundle("map_state");
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(classLoader);
        return bundle.getParcelable(key);
    }

    /**
     * A null bundle on either side makes this a no-op; only keys present in the source are copied.
     */
    public static void copyMapStateOptions(Bundle source, Bundle target) {
        if (source == null || target == null) {
            return;
        }
        Parcelable mapOptions = getMapStateParcelable("MapOptions", source);
        if (mapOptions != null) {
            putMapStateParcelable(target, "MapOptions", mapOptions);
        }
        Parcelable mapOptions2 = getMapStateParcelable("StreetViewPanoramaOptions", source);
        if (mapOptions2 != null) {
            putMapStateParcelable(target, "StreetViewPanoramaOptions", mapOptions2);
        }
        Parcelable cameraPosition = getMapStateParcelable("camera", source);
        if (cameraPosition != null) {
            putMapStateParcelable(target, "camera", cameraPosition);
        }
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    /**
     * A missing "map_state" bundle is created, and it is always put back so the new one is kept.
     */
    public static void putMapStateParcelable(Bundle savedInstanceState, String key, Parcelable value) {
        ClassLoader classLoader = MapsDynamicLoader.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        savedInstanceState.setClassLoader(classLoader);
        Bundle bundleKWrite = savedInstanceState.getBundle("map_state");
        if (bundleKWrite == null) {
            bundleKWrite = new Bundle();
        }
        bundleKWrite.setClassLoader(classLoader);
        bundleKWrite.putParcelable(key, value);
        savedInstanceState.putBundle("map_state", bundleKWrite);
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Checks only indices 0 to i-1; an i larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int i, Object[] objArr) {
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException("at index " + i2);
            }
        }
    }

    // Accepts a type code of 1..2, a mode code of 1..4 and numeric values within their limits
    public static boolean isValidSettings(ConfigEntry settings) {
        // Any other type code throws NullPointerException inside the loop, as does any mode code
        // other than 1 to 4.
        String str = (String) settings.typeCode;
        for (int i : ResultKind.values(2)) {
            String typeCode;
            if (i == 1) {
                typeCode = "1";
            } else if (i == 2) {
                typeCode = "2";
            } else {
                throw new NullPointerException();
            }
            if (!typeCode.equals(str)) {
                continue;
            }
            String mode = (String) settings.modeCode;
            for (int i2 : ResultKind.values(4)) {
                String modeCode;
                switch (i2) {
                    case 1:
                        modeCode = "1";
                        break;
                    case 2:
                        modeCode = "2";
                        break;
                    case 3:
                        modeCode = "3";
                        break;
                    case 4:
                        modeCode = "4";
                        break;
                    default:
                        throw new NullPointerException();
                }
                if (modeCode.equals(mode)) {
                    int i3;
                    try {
                        // The primary value must parse, be non-zero and be at most 20; a parse
                        // failure rejects the settings.
                        i3 = Integer.parseInt((String) settings.primaryValue);
                    } catch (Exception e4) {
                        return false;
                    }
                    try {
                        URL url = new URL((String) settings.url);
                    } catch (Exception e) {
                    }
                    // Secondary and flag values count as 0 when they do not parse, then must be at
                    // most 20 and 63.
                    int i4 = 0;
                    try {
                        i4 = Integer.parseInt((String) settings.secondaryValue);
                    } catch (Exception e2) {
                    }
                    int i5 = 0;
                    try {
                        i5 = Integer.parseInt((String) settings.flagValue);
                    } catch (Exception e3) {
                    }
                    return (i3 == 0 || i3 > 20 || i4 > 20 || i5 > 63) ? false : true;
                }
            }
            // After the first matching type code no other type is tried, so an unmatched mode
            // returns false.
            break;
        }
        return false;
    }

    public static Component createLoggerComponent(String str, String str2) {
        LibraryVersion libraryVersion = new LibraryVersion(str, str2);
        Component.Builder componentBuilderB = Component.builder(LibraryVersion.class);
        componentBuilderB.type = 1;
        componentBuilderB.factory = new ValueFactory(libraryVersion);
        return componentBuilderB.build();
    }

    public static Component createComponentWithContext(String str, LibraryVersionComponent.VersionExtractor extractor) {
        Component.Builder componentBuilderB = Component.builder(LibraryVersion.class);
        componentBuilderB.type = 1;
        componentBuilderB.add(Dependency.required(Context.class));
        componentBuilderB.factory = new LibraryVersionFromContextFactory(str, extractor);
        return componentBuilderB.build();
    }

    /**
     * Returns the attribute id i itself, not the resolved resource, when the theme resolves it to
     * a resource; otherwise i2.
     */
    public static int resolveAttributeOr(Context context, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(i, typedValue, true);
        return typedValue.resourceId != 0 ? i : i2;
    }

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, signed -128 to -65; for example 0xC3 (-61) gives
     * true and 0x80 (-128) gives false.
     */
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }

    /**
     * Below API 28 the method is called by reflection; a failure is logged and returns 0, and a
     * null obj throws.
     */
    public static int getIconResId(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompat.Api28Impl.getResId(obj);
        }
        try {
            return ((Integer) obj.getClass().getMethod("getResId", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon resource", e2);
            return 0;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon resource", e3);
            return 0;
        }
    }

    /**
     * Below API 28 the method is called by reflection; a failure is logged and returns null.
     */
    public static String getIconResPackage(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompat.Api28Impl.getResPackage(obj);
        }
        try {
            return (String) obj.getClass().getMethod("getResPackage", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon package", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon package", e3);
            return null;
        }
    }

    /**
     * Reflection failure returns -1 so callers can tell it apart from any valid type.
     */
    public static int getIconType(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompat.Api28Impl.getType(obj);
        }
        int iIntValue = -1;
        try {
            return ((Integer) obj.getClass().getMethod("getType", new Class[0]).invoke(obj, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e);
            return iIntValue;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e2);
            return iIntValue;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon type " + obj, e3);
            return iIntValue;
        }
    }

    public static Uri getIconUri(Object obj) {
        if (Build.VERSION.SDK_INT >= 28) {
            return IconCompat.Api28Impl.getUri(obj);
        }
        try {
            return (Uri) obj.getClass().getMethod("getUri", new Class[0]).invoke(obj, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e2) {
            Log.e("IconCompat", "Unable to get icon uri", e2);
            return null;
        } catch (NoSuchMethodException e3) {
            Log.e("IconCompat", "Unable to get icon uri", e3);
            return null;
        }
    }

    /**
     * API 28 and later return the platform params directly; older versions rebuild them from the
     * paint and direction settings.
     */
    public static PrecomputedTextCompat.Params createTextLayoutParams(TextView textView) {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedTextCompat.Params(TextViewCompat.Api28Impl.getTextMetricsParams(textView));
        }
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int iBreakStrategy = textView.getBreakStrategy();
        int iHyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields always lay out left to right, whatever the locale or view direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() & 15) == 3) {
            // Numeric input follows the direction of the locale's digits
            switch (Character.getDirectionality(TextViewCompat.Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0))) {
                case 1:
                case 2:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                default:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
            }
        } else {
            boolean z = textView.getLayoutDirection() == 1;
            // View text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6 first-strong LTR
            // (the default kept), 7 first-strong RTL.
            switch (textView.getTextDirection()) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    // Inherit and first-strong fall back on layout direction: an RTL layout gives
                    // FIRSTSTRONG_RTL.
                    if (z) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new PrecomputedTextCompat.Params(textPaint, heuristic, iBreakStrategy, iHyphenationFrequency);
    }

    /**
     * Replaces each arg in objArr with its string form in place, so the caller's array is changed.
     */
    public static String lenientFormat(String str, Object... objArr) {
        Object string;
        String str2 = str;
        for (int i = 0; i < objArr.length; i++) {
            string = objArr[i];
            if (string == null) {
                string = "null";
            } else {
                try {
                    string = objArr[i].toString();
                } catch (Exception e) {
                    String strName = objArr[i].getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(objArr[i]));
                    String objectName = new StringBuilder(strName.length() + hexString.length() + 1).append(strName).append('@').append(hexString).toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(objectName)), e);
                    String strName2 = e.getClass().getName();
                    string = new StringBuilder(objectName.length() + 9 + strName2.length()).append("<").append(objectName).append(" threw ").append(strName2).append(">").toString();
                }
            }
            objArr[i] = string;
        }
        // Estimates 16 chars per argument; the builder grows if more are needed.
        StringBuilder sb = new StringBuilder(str2.length() + (objArr.length * 16));
        int i2 = 0;
        int i3 = 0;
        while (i3 < objArr.length) {
            int iIndexOf = str2.indexOf("%s", i2);
            if (iIndexOf == -1) {
                break;
            }
            sb.append(str2, i2, iIndexOf);
            sb.append(objArr[i3]);
            i3++;
            i2 = iIndexOf + 2;
        }
        // Extra args are appended in brackets and spare "%s" stay literal: ("a %s b %s", 1, 2, 3)
        // gives "a 1 b 2 [3]".
        sb.append(str2, i2, str2.length());
        int i4 = i3;
        if (i4 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i4]);
            int i5 = i4 + 1;
            while (i5 < objArr.length) {
                sb.append(", ");
                sb.append(objArr[i5]);
                i5++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Needs exactly major.minor.patch with an optional "-suffix": "1.2.3-beta" gives (1, 2, 3,
     * "beta"), and "1.2" or a blank string gives null.
     */
    public static Version parseVersion(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(str);
        if (matcher.matches()) {
            String majorGroup = matcher.group(1);
            if (majorGroup != null) {
                // Digit runs beyond Integer.MAX_VALUE match the pattern but make parseInt throw
                // NumberFormatException.
                int iParseInt = Integer.parseInt(majorGroup);
                String minorGroup = matcher.group(2);
                if (minorGroup != null) {
                    int iParseInt2 = Integer.parseInt(minorGroup);
                    String patchGroup = matcher.group(3);
                    if (patchGroup != null) {
                        int iParseInt3 = Integer.parseInt(patchGroup);
                        String description;
                        if (matcher.group(4) != null) {
                            description = matcher.group(4);
                        } else {
                            description = "";
                        }
                        checkNotNull(description, "description");
                        return new Version(iParseInt, iParseInt2, iParseInt3, description);
                    }
                }
            }
        }
        return null;
    }

    /**
     * A negative i throws IllegalArgumentException; API 28 and later use the platform setter
     * instead.
     */
    public static void setFontPaddingTop(TextView textView, int i) {
        if (i >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewCompat.Api28Impl.setFirstBaselineToTopHeight(textView, i);
                return;
            }
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int top = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
            // top is negative (above the baseline); with top -20 and i 30 the top padding becomes
            // 10, and an i of 20 or less leaves padding unchanged.
            if (i > Math.abs(top)) {
                textView.setPadding(textView.getPaddingLeft(), i + top, textView.getPaddingRight(), textView.getPaddingBottom());
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    public static void setFontPaddingBottom(TextView textView, int i) {
        if (i >= 0) {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
            // bottom is positive (below the baseline); with bottom 5 and i 12 the bottom padding
            // becomes 7.
            if (i > Math.abs(bottom)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - bottom);
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 27 and lower, never wraps twice, and passes null through unchanged.
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof TextViewCompat.OreoCallback) && callback != null) {
            return new TextViewCompat.OreoCallback(callback, textView);
        }
        return callback;
    }

    public static void registerPlugins(FlutterEngine flutterEngine) {
        try {
            // Reflection lets a missing registrant be logged instead of failing; every exception
            // is swallowed here.
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, flutterEngine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + flutterEngine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    /**
     * Writes a 1 or 0 presence flag first, so the reader must read that int before the bundle.
     */
    public static void writeOptionalBundle(Parcel parcel, Bundle bundle) {
        if (bundle != null) {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 1);
        } else {
            parcel.writeInt(0);
        }
    }

    /**
     * Subclasses supply these merge decisions and notifications; the static helpers above never
     * call them.
     */
    public abstract boolean shouldMergeEdges(SortNode node, SortEdge edge1, SortEdge edge2);

    public abstract boolean shouldMergeNodes(SortNode node, Object obj, Object obj2);

    public abstract boolean shouldMergeGroups(SortNode node, SortGroup sortGroup1, SortGroup sortGroup2);

    public abstract void onGroupsMerged(SortGroup sortGroup1, SortGroup sortGroup2);

    public abstract void onGroupMergeFailed(SortGroup group, Thread thread);
}
