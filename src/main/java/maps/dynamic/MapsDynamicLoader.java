/*
 * Loads the maps module context through DynamiteModule and caches it in appContext. If that load
 * fails it tries the maps_dynamite module, then a package context for Play services. loadRenderer
 * uses that context's class loader, through createCreator, to build an ICreator from CreatorImpl.
 * It then initializes the creator with binder transactions and caches it in creator, so later
 * calls reuse both. If the newer renderer's native code fails to link, appContext is cleared and
 * the creator is rebuilt from the legacy module. The other static helpers do not touch that state:
 * map-state bundle copying, null checks, settings validation, LibraryVersion components,
 * pre-API-28 icon and text-layout shims, lenient formatting, version parsing, Flutter plugin
 * registration and optional-bundle parceling.
 */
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
import android.text.InputType;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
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

/**
 * Declared abstract only for the five merge hooks at its end; every other member is static and
 * needs no subclass instance.
 */
public abstract class MapsDynamicLoader {
    /**
     * Module context shared by loadMapsModule, createCreator and loadRenderer. Once it is non-null
     * it is never reloaded, so the renderer passed on the first successful load decides the module
     * for all later calls. Only the UnsatisfiedLinkError path in loadRenderer clears it after it
     * has been set.
     */
    public static Context appContext;
    /**
     * Creator cached by loadRenderer; once it is set, loadRenderer returns it at once, with no
     * availability check and no transactions.
     */
    public static ICreator creator;
    public static Context fallbackContext;

    /**
     * Returns the process-wide ICreator, building it on first use. It checks Play services
     * availability, creates the creator from the module's class loader, reads its renderer
     * version, and sends it the module context and resources. A non-zero availability status is
     * thrown as GooglePlayServicesNotAvailableException. A RemoteException from any transaction is
     * rethrown as the unchecked RuntimeRemoteException.
     */
    public static ICreator loadRenderer(Context context, int preferredRenderer) throws GooglePlayServicesNotAvailableException {
        Preconditions.checkNotNull(context);
        Log.d("t", "preferredRenderer: ".concat(RendererType.nameOf(preferredRenderer)));
        if (creator == null) {
            AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
            // Any status other than 0 stops the method before the module is touched, and creator
            // stays null, so the next call checks again.
            int status = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, 13400000);
            if (status != 0) {
                throw new GooglePlayServicesNotAvailableException(status);
            }
            // creator is assigned before the transactions below, so if one of them throws, the
            // creator still stays cached and later calls return it without running them.
            creator = createCreator(context, preferredRenderer);
            int rendererVersion;
            try {
                // Transaction 9 carries only the interface token; its reply holds one int, which
                // is read before the parcel is recycled.
                Parcel reply = creator.transactAndReadException(creator.obtainAndWriteInterfaceToken(), 9);
                rendererVersion = reply.readInt();
                reply.recycle();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Only a reply of 2 sends the wrapped module context with transaction 11; any other
            // value goes straight to the resources step.
            if (rendererVersion == 2) {
                try {
                    // loadMapsModule returns the context cached by createCreator, so this is the
                    // same module the creator class came from.
                    IObjectWrapper wrappedContext = ObjectWrapper.wrap(loadMapsModule(context, preferredRenderer));
                    Parcel data = creator.obtainAndWriteInterfaceToken();
                    ParcelUtil.writeStrongInterface(data, wrappedContext);
                    creator.transactAndReadExceptionReturnVoid(data, 11);
                } catch (UnsatisfiedLinkError e) {
                    Log.w("t", "Caught UnsatisfiedLinkError attempting to load the LATEST renderer's native library. Attempting to use the LEGACY renderer instead.");
                    appContext = null;
                    creator = createCreator(context, 1);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            try {
                // Transaction 6 runs whichever branch came before it: it sends the module's
                // Resources, wrapped as an IObjectWrapper, followed by the int 18020000.
                Context mapsContext = loadMapsModule(context, preferredRenderer);
                IObjectWrapper wrappedResources = ObjectWrapper.wrap(mapsContext.getResources());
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
     * Returns the cached module context, loading it on first use with
     * DynamiteModule.PREFER_REMOTE. Renderer 1 selects the legacy module id; every other value
     * selects the core id. If every fallback fails the method returns null, and because null is
     * not cached, the next call tries the whole chain again.
     */
    public static Context loadMapsModule(Context context, int preferredRenderer) {
        if (appContext == null) {
            String moduleId = preferredRenderer == 1 ? "com.google.android.gms.maps_legacy_dynamite" : "com.google.android.gms.maps_core_dynamite";
            try {
                appContext = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, moduleId).getModuleContext();
            } catch (Exception e) {
                // If the first load fails, the method retries with the maps_dynamite id, and if
                // that also fails it falls back to a package context for com.google.android.gms.
                if (!moduleId.equals("com.google.android.gms.maps_dynamite")) {
                    try {
                        Log.d("t", "Attempting to load maps_dynamite again.");
                        appContext = DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.maps_dynamite").getModuleContext();
                    } catch (Exception retryError) {
                        Log.e("t", "Failed to load maps module, use pre-Chimera", retryError);
                        AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
                        // Fall back to the Play services package itself
                        try {
                            appContext = context.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException notFound) {
                            appContext = null;
                        }
                    }
                } else {
                    Log.e("t", "Failed to load maps module, use pre-Chimera", e);
                    AtomicBoolean availabilityFlag = GooglePlayServicesUtilLight.availabilityFlag;
                    try {
                        appContext = context.createPackageContext("com.google.android.gms", 3);
                    } catch (PackageManager.NameNotFoundException notFound) {
                        appContext = null;
                    }
                }
            }
        }
        return appContext;
    }

    /**
     * Builds a new ICreator on every call without touching the creator field; loadRenderer is what
     * stores the result. CreatorImpl is loaded through the module context's class loader and built
     * with its no-argument constructor. Each reflection failure is rethrown as
     * IllegalStateException naming the class. An instance that is not an IBinder fails the cast
     * with a ClassCastException, which is not caught.
     */
    public static ICreator createCreator(Context context, int preferredRenderer) {
        ICreator moduleCreator;
        Log.i("t", "Making Creator dynamically");
        // loadMapsModule may load and cache appContext here as a side effect.
        ClassLoader classLoader = loadMapsModule(context, preferredRenderer).getClassLoader();
        try {
            Preconditions.checkNotNull(classLoader);
            Class<?> creatorClass = classLoader.loadClass("com.google.android.gms.maps.internal.CreatorImpl");
            try {
                IBinder iBinder = (IBinder) creatorClass.newInstance();
                if (iBinder == null) {
                    moduleCreator = null;
                } else {
                    // queryLocalInterface returns the object itself when it is a local binder
                    // registered under this descriptor. An ICreator found there is used directly;
                    // anything else is wrapped in a new ICreator proxy around the binder.
                    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICreator");
                    moduleCreator = localInterface instanceof ICreator ? (ICreator) localInterface : new ICreator(iBinder, "com.google.android.gms.maps.internal.ICreator", 3);
                }
                return moduleCreator;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unable to call the default constructor of " + creatorClass.getName(), e);
            } catch (InstantiationException e) {
                throw new IllegalStateException("Unable to instantiate the dynamic class " + creatorClass.getName(), e);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to find dynamic class com.google.android.gms.maps.internal.CreatorImpl", e);
        }
    }

    /**
     * Reads key from the nested map_state bundle of savedInstanceState. It returns null when that
     * bundle or the key is absent; savedInstanceState itself must be non-null.
     */
    public static Parcelable getMapStateParcelable(String key, Bundle savedInstanceState) {
        ClassLoader classLoader = MapsDynamicLoader.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        savedInstanceState.setClassLoader(classLoader);
        Bundle mapState = savedInstanceState.getBundle("map_state");
        if (mapState == null) {
            return null;
        }
        // The class loader is set on the nested bundle as well as the outer one, because each
        // unparcels its own contents.
        mapState.setClassLoader(classLoader);
        return mapState.getParcelable(key);
    }

    /**
     * Copies map options, street view options and camera from the map_state bundle of source into
     * that of target, plus the top-level position string and low-bit ambient flag. A null bundle
     * on either side makes it a no-op. Keys missing in source are skipped, so the matching entries
     * already in target are kept.
     */
    public static void copyMapStateOptions(Bundle source, Bundle target) {
        if (source == null || target == null) {
            return;
        }
        Parcelable mapOptions = getMapStateParcelable("MapOptions", source);
        if (mapOptions != null) {
            putMapStateParcelable(target, "MapOptions", mapOptions);
        }
        Parcelable streetViewOptions = getMapStateParcelable("StreetViewPanoramaOptions", source);
        if (streetViewOptions != null) {
            putMapStateParcelable(target, "StreetViewPanoramaOptions", streetViewOptions);
        }
        Parcelable cameraPosition = getMapStateParcelable("camera", source);
        if (cameraPosition != null) {
            putMapStateParcelable(target, "camera", cameraPosition);
        }
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            // The false default only matters if the stored value is not a boolean, because
            // containsKey was already checked.
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    /**
     * Stores value under key in the nested map_state bundle, creating that bundle when it is
     * absent. The bundle is put back on savedInstanceState so that a newly created one gets
     * attached; other keys already inside it are kept.
     */
    public static void putMapStateParcelable(Bundle savedInstanceState, String key, Parcelable value) {
        ClassLoader classLoader = MapsDynamicLoader.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        savedInstanceState.setClassLoader(classLoader);
        Bundle mapState = savedInstanceState.getBundle("map_state");
        if (mapState == null) {
            mapState = new Bundle();
        }
        mapState.setClassLoader(classLoader);
        mapState.putParcelable(key, value);
        savedInstanceState.putBundle("map_state", mapState);
    }

    /**
     * Throws NullPointerException with message as its text when obj is null; otherwise it does
     * nothing.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Checks only indices 0 to count-1; a count larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void checkNotNullElements(int count, Object[] array) {
        // Example: count 3 and array {a, null, c} throws with the message "at index 1"; a count of
        // 0 checks nothing, even for a null array.
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }

    // Accepts a type code of 1..2, a mode code of 1..4 and numeric values within their limits
    public static boolean isValidSettings(ConfigEntry settings) {
        // The outer loop maps each kind from ResultKind.values(2) to its string code and throws
        // NullPointerException for a kind other than 1 or 2. typeCode must equal a code exactly,
        // so "01" or " 1" does not match.
        String type = settings.typeCode;
        for (int typeKind : ResultKind.values(2)) {
            String typeCode;
            if (typeKind == 1) {
                typeCode = "1";
            } else if (typeKind == 2) {
                typeCode = "2";
            } else {
                throw new NullPointerException();
            }
            if (!typeCode.equals(type)) {
                continue;
            }
            String mode = settings.modeCode;
            // Once the type matches, the mode is checked against each kind from
            // ResultKind.values(4) in the same way. If no mode matches, the break below ends the
            // search and the method returns false without trying further type kinds.
            for (int modeKind : ResultKind.values(4)) {
                String modeCode;
                switch (modeKind) {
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
                    int primaryValue;
                    try {
                        // primaryValue must parse as an int, and any parse failure, including
                        // null, returns false; the two values below default to 0 when they do not
                        // parse.
                        primaryValue = Integer.parseInt(settings.primaryValue);
                    } catch (Exception e) {
                        return false;
                    }
                    try {
                        URL url = new URL(settings.url);
                    } catch (Exception e) {
                    }
                    int secondaryValue = 0;
                    try {
                        secondaryValue = Integer.parseInt(settings.secondaryValue);
                    } catch (Exception e) {
                    }
                    int flagValue = 0;
                    try {
                        flagValue = Integer.parseInt(settings.flagValue);
                    } catch (Exception e) {
                    }
                    // Example: primary 5, secondary 20 and flag 63 give true; primary 0 or 21,
                    // secondary 21, or flag 64 give false. Only upper bounds are checked, so
                    // negative values such as primary -3 pass.
                    return (primaryValue == 0 || primaryValue > 20 || secondaryValue > 20 || flagValue > 63) ? false : true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * Builds a Component that provides a LibraryVersion holding the given name and version as a
     * fixed value; the builder's type field is set to 1 directly.
     */
    public static Component createLoggerComponent(String sdkName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(sdkName, version);
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ValueFactory(libraryVersion);
        return builder.build();
    }

    /**
     * Like createLoggerComponent, but the LibraryVersion comes from a
     * LibraryVersionFromContextFactory built from sdkName and extractor, with Context declared as
     * a required dependency.
     */
    public static Component createComponentWithContext(String sdkName, LibraryVersionComponent.VersionExtractor extractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionFromContextFactory(sdkName, extractor);
        return builder.build();
    }

    /**
     * Returns the attribute id itself, not the resolved resource, when the theme resolves
     * attribute to a resource; otherwise fallback.
     */
    public static int resolveAttributeOr(Context context, int attribute, int fallback) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true the attribute is followed through references. If it does not
        // resolve, the fresh TypedValue keeps resourceId 0 and fallback is returned.
        context.getTheme().resolveAttribute(attribute, typedValue, true);
        return typedValue.resourceId != 0 ? attribute : fallback;
    }

    /**
     * Java bytes are signed, so the UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65.
     * Example: 0xBF (-65) gives false, while 0xC3 (-61) and ASCII 'A' (65) give true.
     */
    public static boolean isNotUtf8Continuation(byte b) {
        return b > -65;
    }

    /**
     * Below API 28 the method is called by reflection; a failure is logged and returns 0, and a
     * null icon throws.
     */
    public static int getIconResId(Object icon) {
        // API 28 and later delegate to IconCompat.Api28Impl without reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconCompat.Api28Impl.getResId(icon);
        }
        try {
            // getMethod finds only public methods. The result is cast to Integer and unboxed, so a
            // null return throws NullPointerException instead of being logged.
            return ((Integer) icon.getClass().getMethod("getResId", new Class[0]).invoke(icon, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon resource", e);
            return 0;
        }
    }

    /**
     * Same reflective pattern as getIconResId, but it returns the package name, or null after
     * logging when the call fails; a null icon throws NullPointerException.
     */
    public static String getIconResPackage(Object icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconCompat.Api28Impl.getResPackage(icon);
        }
        try {
            return (String) icon.getClass().getMethod("getResPackage", new Class[0]).invoke(icon, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon package", e);
            return null;
        }
    }

    /**
     * Returns the icon type through the platform on API 28 and later, and by reflection before
     * that. A failed call is logged with the icon's string form and yields -1.
     */
    public static int getIconType(Object icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconCompat.Api28Impl.getType(icon);
        }
        int unknownType = -1;
        try {
            return ((Integer) icon.getClass().getMethod("getType", new Class[0]).invoke(icon, new Object[0])).intValue();
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return unknownType;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return unknownType;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon type " + icon, e);
            return unknownType;
        }
    }

    /**
     * Same pattern for the icon Uri: a failed reflective call is logged and yields null.
     */
    public static Uri getIconUri(Object icon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return IconCompat.Api28Impl.getUri(icon);
        }
        try {
            return (Uri) icon.getClass().getMethod("getUri", new Class[0]).invoke(icon, new Object[0]);
        } catch (IllegalAccessException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (InvocationTargetException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.e("IconCompat", "Unable to get icon uri", e);
            return null;
        }
    }

    /**
     * Builds the text measurement parameters PrecomputedTextCompat needs for textView. API 28 and
     * later wrap the platform's own parameters. Earlier versions build them from a copy of the
     * view's paint, its break strategy, its hyphenation frequency and a direction heuristic chosen
     * below, starting from FIRSTSTRONG_LTR.
     */
    public static PrecomputedTextCompat.Params createTextLayoutParams(TextView textView) {
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new PrecomputedTextCompat.Params(TextViewCompat.Api28Impl.getTextMetricsParams(textView));
        }
        // The paint is copied so that later changes to the view's paint do not alter the returned
        // parameters.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields are always measured left to right, whatever their direction settings.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
            // Numeric input follows the direction of the locale's digits
            switch (Character.getDirectionality(TextViewCompat.Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0))) {
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                default:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
            }
        } else {
            boolean isLayoutRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // First-strong LTR keeps the default.
            switch (textView.getTextDirection()) {
                case View.TEXT_DIRECTION_ANY_RTL:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case View.TEXT_DIRECTION_LTR:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case View.TEXT_DIRECTION_RTL:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case View.TEXT_DIRECTION_LOCALE:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                    break;
                case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                // Any other text direction, such as inherit, becomes FIRSTSTRONG_RTL in a
                // right-to-left layout and keeps FIRSTSTRONG_LTR otherwise.
                default:
                    if (isLayoutRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new PrecomputedTextCompat.Params(textPaint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Replaces each arg in args with its string form in place, so the caller's array is changed.
     */
    public static String lenientFormat(String format, Object... args) {
        Object string;
        String template = format;
        // The first pass turns each argument into its string form. null becomes "null"; a toString
        // that throws is logged as a warning and replaced by a marker such as <Foo@1a2b threw
        // java.lang.RuntimeException>.
        for (int i = 0; i < args.length; i++) {
            string = args[i];
            if (string == null) {
                string = "null";
            } else {
                try {
                    string = args[i].toString();
                } catch (Exception e) {
                    String className = args[i].getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(args[i]));
                    // Capacity is the two parts plus 1 for the '@'.
                    String objectName = new StringBuilder(className.length() + hexString.length() + 1).append(className).append('@').append(hexString).toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(objectName)), e);
                    String exceptionClassName = e.getClass().getName();
                    // The 9 extra characters are '<', " threw " (7 characters) and '>'.
                    string = new StringBuilder(objectName.length() + 9 + exceptionClassName.length()).append("<").append(objectName).append(" threw ").append(exceptionClassName).append(">").toString();
                }
            }
            args[i] = string;
        }
        // Capacity allows 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        // Each %s is replaced by the next argument in order, and the index moves 2 past each
        // placeholder. The loop stops when either the arguments or the placeholders run out.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        // The rest of the template is copied unchanged, including any placeholders left without an
        // argument; for example, ("a %s b %s", 1) gives "a 1 b %s".
        sb.append(template, templateStart, template.length());
        int firstExtraIndex = argIndex;
        // Leftover arguments follow in brackets: ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
        if (firstExtraIndex < args.length) {
            sb.append(" [");
            sb.append(args[firstExtraIndex]);
            int extraIndex = firstExtraIndex + 1;
            while (extraIndex < args.length) {
                sb.append(", ");
                sb.append(args[extraIndex]);
                extraIndex++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Parses major.minor.patch with an optional -description into a Version, or returns null for
     * null, blank or non-matching text. All three numbers are required and matches() must cover
     * the whole string, so "1.2" and " 1.2.3" give null. "1.2.3-beta" gives (1, 2, 3, "beta"), and
     * "1.2.3" gives an empty description. A number too large for an int throws
     * NumberFormatException instead of returning null.
     */
    public static Version parseVersion(String text) {
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
        if (matcher.matches()) {
            String majorGroup = matcher.group(1);
            if (majorGroup != null) {
                int major = Integer.parseInt(majorGroup);
                String minorGroup = matcher.group(2);
                if (minorGroup != null) {
                    int minor = Integer.parseInt(minorGroup);
                    String patchGroup = matcher.group(3);
                    if (patchGroup != null) {
                        int patch = Integer.parseInt(patchGroup);
                        String description;
                        if (matcher.group(4) != null) {
                            description = matcher.group(4);
                        } else {
                            description = "";
                        }
                        checkNotNull(description, "description");
                        return new Version(major, minor, patch, description);
                    }
                }
            }
        }
        return null;
    }

    /**
     * A negative firstBaselineToTopHeight throws IllegalArgumentException; API 28 and later use
     * the platform setter instead.
     */
    public static void setFontPaddingTop(TextView textView, int firstBaselineToTopHeight) {
        if (firstBaselineToTopHeight >= 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                TextViewCompat.Api28Impl.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
                return;
            }
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int top = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
            // top is negative (above the baseline); with top -20 and firstBaselineToTopHeight 30
            // the top padding becomes 10, and a firstBaselineToTopHeight of 20 or less leaves
            // padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(), textView.getPaddingBottom());
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Sets the bottom padding so that the last baseline sits lastBaselineToBottomHeight above the
     * view's bottom edge; unlike setFontPaddingTop, it has no API 28 branch. A value not above the
     * font's bottom extent leaves the padding unchanged, and a negative value throws
     * IllegalArgumentException.
     */
    public static void setFontPaddingBottom(TextView textView, int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight >= 0) {
            Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
            int bottom = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
            // bottom is positive (below the baseline); with bottom 5 and
            // lastBaselineToBottomHeight 12 the bottom padding becomes 7.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), lastBaselineToBottomHeight - bottom);
                return;
            }
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * On API 27 and earlier this wraps callback in a TextViewCompat.OreoCallback tied to textView.
     * A null callback, or one that is already wrapped, is returned unchanged, so repeated calls do
     * not nest wrappers. Later API levels get callback as it is.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && !(callback instanceof TextViewCompat.OreoCallback) && callback != null) {
            return new TextViewCompat.OreoCallback(callback, textView);
        }
        return callback;
    }

    /**
     * Looks up the static registerWith(FlutterEngine) on GeneratedPluginRegistrant by reflection
     * and invokes it with a null receiver. Any failure, whether a missing method or an exception
     * thrown during registration, is logged under GeneratedPluginsRegister and swallowed, so the
     * caller continues.
     */
    public static void registerPlugins(FlutterEngine flutterEngine) {
        try {
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, flutterEngine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + flutterEngine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    /**
     * Writes a presence marker before the bundle: 1 followed by the bundle, or 0 alone for null. A
     * reader must read the int first and read a bundle only when it is 1.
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
     * The five abstract members below are what a subclass must supply; none of the static methods
     * above calls them.
     */
    public abstract boolean shouldMergeEdges(SortNode node, SortEdge edge1, SortEdge edge2);

    public abstract boolean shouldMergeNodes(SortNode node, Object obj, Object obj2);

    public abstract boolean shouldMergeGroups(SortNode node, SortGroup sortGroup1, SortGroup sortGroup2);

    public abstract void onGroupsMerged(SortGroup sortGroup1, SortGroup sortGroup2);

    public abstract void onGroupMergeFailed(SortGroup group, Thread thread);
}
