/*
 * Gathers many unrelated callback roles into one class, whose kind field and two untyped slots,
 * first and second, are filled by whichever constructor runs. Each method casts those slots to the
 * types its own role needs, so a method works only on an instance built by the matching
 * constructor; on any other instance the cast throws. The roles shown here are: forwarding key
 * events to Flutter, answering getDeviceInfo, reporting SIM operator data, trimming long stack
 * traces, chaining Crashlytics report tasks, driving a location event stream, looking up string
 * resources and tinting an ImageView. A kind 17 instance collects name=value pairs that toString
 * prints, and the companion binds the SIM list message channel to an instance.
 */
package app.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.util.Log
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.KeyEvent
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.DrawableUtils
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.appcompat.widget.TintInfo
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.ContextCompat
import com.google.android.gms.cloudmessaging.CloudMessagingOwner
import com.google.android.gms.cloudmessaging.DirectExecutor
import com.google.android.gms.cloudmessaging.IMessengerCompat
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.cloudmessaging.RpcReplyCheck
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.common.SubmitAllReportsCallable
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.lyokone.location.FlutterLocation
import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.PriorityQueue
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import jp.norvemex.mb.ichinaviclt.R
import x0.r_2
import x0.t_2

/**
 * The two then overloads serve SuccessContinuation and Continuation, and which of their casts
 * succeed depends on the constructor that built the instance.
 */
class DeviceInfoHandler : SuccessContinuation, Continuation, EventChannel.StreamHandler, r0.h_2, OnCompleteListener, StackTraceTrimmingStrategy, MethodChannel.MethodCallHandler, KeyboardManager.Responder, x0.u_2 {
    // Selects which of the combined roles this instance serves.
    @JvmField
    val kind: Int

    /**
     * The role's main object, with its type fixed by the constructor: for example a
     * KeyEventChannel for kind 22, an ImageView for kind 1 and Resources for kind 18.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the partner of first, such as the CharacterCombiner for kind 22, the package name
     * String for kind 18 or the TelephonyManager for kind 0; kind 1 leaves it null, and
     * applyImageTint then skips tinting.
     */
    @JvmField
    var second: Any? = null

    /**
     * Sets only kind, so both slots stay null until they are assigned from outside.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The argument order differs from the four-argument constructor: second is passed first and
     * first is passed last.
     */
    constructor(second: Any?, kind: Int, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Here kind is the third argument, and first and second keep their own order.
     */
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Fixes kind at 15, with the owner in second and the callback in first.
     */
    constructor(owner: CloudMessagingOwner, callback: i2.b_2, mode: Int) {
        kind = 15
        second = owner
        first = callback
    }

    /**
     * Kind 18 serves getString: it keeps the context's Resources, plus the package that owns
     * R.string.app_name, so that name lookups resolve inside that package.
     */
    constructor(context: Context) {
        kind = 18
        Preconditions.checkNotNull(context)
        val resources = context.resources
        first = resources
        second = resources.getResourcePackageName(R.string.app_name)
    }

    /**
     * Kind 7 wraps a binder by its interface descriptor: a platform IMessenger goes into first and
     * the compat interface into second, and the other slot is set to null so that exactly one of
     * them is non-null.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 7
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            first = Messenger(binder)
            second = null
        } else {
            // Any other descriptor is logged and rejected with RemoteException, so no instance is
            // built for it.
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            second = IMessengerCompat.Proxy(binder)
            first = null
        }
    }

    /**
     * Kind 17 keeps the described object in second and starts an empty list of entries in first,
     * which add fills and toString prints.
     */
    constructor(value: Any?) {
        kind = 17
        // A null value is rejected here, which keeps the later second!! in toString from failing.
        Preconditions.checkNotNull(value)
        second = value
        first = ArrayList<String>()
    }

    /**
     * Kind 11 keeps name in second and component in first.
     */
    constructor(name: String, component: z1.a_2, dependency: k2.d_2) {
        kind = 11
        second = name
        first = component
    }

    /**
     * Kind 0 serves fetchSimList: first is the context used for permission checks and second is
     * the TelephonyManager from the "phone" system service.
     */
    constructor(context: Context, binaryMessenger: BinaryMessenger) {
        kind = 0
        first = context
        second = context.getSystemService("phone") as TelephonyManager
    }

    /**
     * Fills the slots from kind alone; any kind without a branch gets two AtomicInteger values,
     * both starting at 0.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                // Kind 10 holds a lock and an insertion-ordered map; the kind 12 constructor
                // builds one of these as its second.
                first = ReentrantLock()
                second = LinkedHashMap<Any?, Any?>()
            }
            14 -> {
                // Kind 14 holds two synchronized weak-key maps, so an entry can vanish once its
                // key is otherwise unreachable; failPending copies each map under its own monitor.
                first = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                second = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            19 -> {
                // Kind 19 pairs an int-to-int table with the shared GoogleApiAvailabilityLight
                // instance.
                val availability = GoogleApiAvailabilityLight.getInstance()
                first = SparseIntArray()
                second = availability
            }
            23 -> {
                // The PriorityQueue has no comparator, so it orders by natural ordering and
                // anything added to it must be Comparable.
                first = LongSparseArray<Any?>()
                second = PriorityQueue<Any?>()
            }
            24 -> {
                first = P3.h_2()
                second = I0.k_2()
                // register casts both slots, so it must run after they are set; calling it any
                // earlier would fail.
                register(x0.u_2.o)
            }
            else -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }
        }
    }

    /**
     * Kind 22 serves handleEvent: first is the channel to the framework, and second keeps
     * combining-character state across calls, so one instance must see the whole key stream.
     */
    constructor(channel: KeyEventChannel) {
        kind = 22
        second = KeyboardManager.CharacterCombiner()
        first = channel
    }

    /**
     * Kind 20 keeps the strategies in first, and a MiddleOutStrategy in second as the last step;
     * index 0 of the array is read whenever a trace exceeds 1024 frames.
     */
    constructor(strategies: Array<StackTraceTrimmingStrategy>) {
        kind = 20
        first = strategies
        second = MiddleOutStrategy()
    }

    /**
     * Kind 12 keeps the store in first and, in second, a new kind 10 instance that holds a lock
     * and a map.
     */
    constructor(store: r0.b_2) {
        kind = 12
        val locks = DeviceInfoHandler(10)
        first = store
        second = locks
    }

    /**
     * Kind 1 keeps the ImageView in first; second stays null until a TintInfo is assigned.
     */
    constructor(imageView: ImageView) {
        kind = 1
        first = imageView
    }

    override fun handleEvent(event: KeyEvent, callback: KeyboardManager.Responder.OnKeyEventHandledCallback) {
        val action = event.action
        // Only ACTION_DOWN and ACTION_UP are forwarded. Any other action is answered with false at
        // once.
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            callback.onKeyEventHandled(false)
            return
        }
        // The combiner runs for both down and up events, and its result is sent as the "character"
        // field.
        val character = (second as KeyboardManager.CharacterCombiner).applyCombiningCharacterToBaseCharacter(event.unicodeChar)
        // Only down and up reach this point, so any action other than down means key-up.
        val isKeyUp = action != KeyEvent.ACTION_DOWN
        // The handled callback is passed to the channel reply inside a ReplyHandler of kind 3, so
        // it is answered from that reply and not in this method.
        val replyCallback = ReplyHandler(3, callback)
        val channel = first as KeyEventChannel
        val map = HashMap<Any?, Any?>()
        map["type"] = if (isKeyUp) "keyup" else "keydown"
        map["keymap"] = "android"
        map["flags"] = event.flags
        // plainCodePoint uses meta state 0, which gives the character without modifiers, while
        // codePoint uses the event's own meta state.
        map["plainCodePoint"] = event.getUnicodeChar(0)
        map["codePoint"] = event.unicodeChar
        map["keyCode"] = event.keyCode
        map["scanCode"] = event.scanCode
        map["metaState"] = event.metaState
        map["character"] = character.toString()
        map["source"] = event.source
        map["deviceId"] = event.deviceId
        map["repeatCount"] = event.repeatCount
        val reply = KeyEventChannel.KeyEventReply(1, replyCallback)
        channel.channel.send(map, reply)
    }

    /**
     * Appends a "name=value" entry to the kind 17 list, in call order and keeping duplicates; for
     * example add(3, "size") stores "size=3".
     */
    @Suppress("UNCHECKED_CAST")
    fun add(value: Any?, name: String) {
        val entry = name + "=" + value
        (first as ArrayList<String>).add(entry)
    }

    /**
     * Re-tints the current drawable with the TintInfo in second, passing the view's current
     * drawable state so that state-dependent colors match; with no drawable or no tint, nothing
     * happens.
     */
    fun applyImageTint() {
        val imageView = first as ImageView
        val drawable = imageView.drawable
        if (drawable != null) {
            val rect: Rect = DrawableUtils.INSETS_NONE
        }
        if (drawable != null) {
            val tint = second as TintInfo?
            if (tint != null) {
                ResourceManagerInternal.tintDrawable(drawable, tint, imageView.drawableState)
            }
        }
    }

    /**
     * Traces of up to 1024 frames are returned unchanged. A longer trace goes through strategy 0,
     * and if the result still has more than 1024 frames, the MiddleOutStrategy trims it further.
     * For example, 3000 frames cut to 1500 go on to middle-out, while 3000 frames cut to 800 are
     * returned as they are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<StackTraceTrimmingStrategy>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(elements)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleOutStrategy).getTrimmedStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Creates an empty marker file, named by first, in the FileStore's files directory. An
     * existing file is left as it is, and an IOException is logged rather than thrown.
     */
    fun createMarker() {
        val markerName = first as String
        try {
            val fileStore = second as FileStore
            File(fileStore.filesDir, markerName).createNewFile()
            return
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e)
            return
        }
    }

    /**
     * The sink is stored before any check, so both the NO_ACTIVITY error and later location events
     * reach it.
     */
    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        val delegate = first as FlutterLocation
        delegate.events = events
        if (delegate.activity == null) {
            events.error("NO_ACTIVITY", null)
            return
        }
        // Without permission, the call ends after asking for it; location updates start here only
        // when the permission is already held.
        if (!delegate.checkPermissions()) {
            (first as FlutterLocation).requestPermissions()
            return
        }
        (first as FlutterLocation).startRequestingLocation()
    }

    /**
     * A failed task is passed through unchanged, as its own result.
     */
    override fun then(task: Task): Any? {
        val client = first as Rpc
        if (!task.isSuccessful) {
            return task
        }
        // Only a Bundle that contains "google.messenger" leads to sending the request in second
        // and checking the reply with RpcReplyCheck; a null or different bundle returns the
        // original task.
        val bundle = task.result as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) client.send(second as Bundle).onSuccessTask(DirectExecutor.INSTANCE, RpcReplyCheck.INSTANCE) else task
    }

    /**
     * Removes the TaskCompletionSource in first from the map held in second.second; removing a key
     * that is not present has no effect.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task) {
        ((second as DeviceInfoHandler).second as MutableMap<Any?, Any?>).remove(first as TaskCompletionSource)
    }

    /**
     * Builds at most one SimCard. MCC is the first three characters of an operator string and MNC
     * is the rest: for example, "44010" gives MCC "440" and MNC "10". An empty string leaves both
     * of them null.
     */
    fun fetchSimList(): ArrayList<SimCard> {
        val telephonyManager = second as TelephonyManager
        val simOperator = telephonyManager.simOperator
        val networkOperator = telephonyManager.networkOperator
        val card = SimCard()
        var phoneNumber: String? = null
        card.mcc = if (simOperator.length > 0) simOperator.substring(0, 3) else null
        card.mnc = if (simOperator.length > 0) simOperator.substring(3) else null
        card.networkMcc = if (networkOperator.length > 0) networkOperator.substring(0, 3) else null
        card.networkMnc = if (networkOperator.length > 0) networkOperator.substring(3) else null
        card.isActive = true
        val context = first as Context
        // From API 30, reading the line number needs READ_PHONE_NUMBERS, and before that
        // READ_PHONE_STATE; 0 is PERMISSION_GRANTED, and in any other case phoneNumber stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_NUMBERS") == 0) {
                phoneNumber = telephonyManager.line1Number
            }
        } else if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            phoneNumber = telephonyManager.line1Number
        }
        card.phoneNumber = phoneNumber
        // With no SIM or network operator data the list is empty, even when a phone number was
        // read.
        if (card.mcc == null && card.mnc == null && card.networkMcc == null && card.networkMnc == null) {
            return ArrayList()
        }
        return arrayListOf(card)
    }

    /**
     * Kind 3 receives the app settings and sends cached reports; every other kind receives a send
     * flag and queues the submission.
     */
    override fun then(value: Any?): Task {
        when (kind) {
            3 -> {
                val task: Task
                // Null settings send nothing, but the returned task still succeeds with null.
                if (value as Settings? == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
                    task = Tasks.forResult(null)
                } else {
                    // The controller is reached through the callable's continuation, which must be
                    // a DeviceInfoHandler whose second holds the CrashlyticsController.
                    val continuation = (second as SubmitAllReportsCallable).continuation as DeviceInfoHandler
                    // The order is: count unsent reports, send them on the executor held in first,
                    // then complete unsentReportsHandled.
                    CrashlyticsController.getUnsentReportCount(continuation.second as CrashlyticsController)
                    (continuation.second as CrashlyticsController).reportingCoordinator.sendReports(null, first as ExecutorService)
                    (continuation.second as CrashlyticsController).unsentReportsHandled.trySetResult(null)
                    task = Tasks.forResult(null)
                }
                return task
            }
            else -> {
                // The flag is read as a nullable Boolean and handed, together with this instance,
                // to a SubmitAllReportsCallable of kind 4 on the controller's background worker;
                // the returned task is the worker's.
                val shouldSend = value as Boolean?
                return (second as CrashlyticsController).backgroundWorker.submit(SubmitAllReportsCallable(this, 4, shouldSend))
            }
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name, which maps to null rather than an exception;
     * for example, getString("app_name") resolves R.string.app_name.
     */
    fun getString(name: String): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * Index 1 supplies a drawable only when the view has none. Tint (2) and tint mode (3) are
     * applied only when present. attributes.recycle() runs in finally, even if a lookup throws.
     */
    fun loadFromAttributes(defStyleAttr: Int) {
        val imageView = first as ImageView
        // The attribute set is null, so only the theme and defStyleAttr supply values.
        val attributes = TintTypedArray.obtainStyledAttributes(imageView.context, null, androidx.appcompat.R.styleable.AppCompatImageView, defStyleAttr)
        try {
            var drawable: Drawable? = imageView.drawable
            val typedArray = attributes.wrappedTypeArray
            if (drawable == null) {
                // -1 stands for no srcCompat, in which case no drawable lookup is tried.
                val resourceId = typedArray.getResourceId(androidx.appcompat.R.styleable.AppCompatImageView_srcCompat, -1)
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable(imageView.context, resourceId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                val rect: Rect = DrawableUtils.INSETS_NONE
            }
            if (typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tint)) {
                imageView.imageTintList = attributes.getColorStateList(androidx.appcompat.R.styleable.AppCompatImageView_tint)
            }
            if (typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatImageView_tintMode)) {
                // The -1 default never applies, because hasValue was checked first.
                imageView.imageTintMode = DrawableUtils.parseTintMode(typedArray.getInt(androidx.appcompat.R.styleable.AppCompatImageView_tintMode, -1), null)
            }
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Every item goes to first's d. After that, a t_2 goes to second's j, and otherwise an r_2
     * passes its g to second's k; since t_2 is checked first, an item that is both goes only
     * through j.
     */
    fun register(item: z1.a_2) {
        (first as P3.h_2).d(item)
        val isTyped = item is t_2
        val registry = second as I0.k_2
        if (isTyped) {
            registry.j(item as t_2)
            return
        }
        if (item is r_2) {
            registry.k(item.g)
        }
    }

    /**
     * An entry is failed when force is true or its Boolean value is true. Both maps are copied
     * under their own monitors and the copies are walked outside the locks, so other threads may
     * change the maps in the meantime.
     */
    @Suppress("UNCHECKED_CAST")
    fun failPending(force: Boolean, status: Status) {
        // Copying a synchronized map iterates over it, which requires holding the map's own
        // monitor.
        val pendingResults = synchronized(first as Map<Any?, Any?>) {
            HashMap<Any?, Any?>(first as Map<Any?, Any?>)
        }
        val completionSources = synchronized(second as Map<Any?, Any?>) {
            HashMap<Any?, Any?>(second as Map<Any?, Any?>)
        }
        for (entry in pendingResults.entries) {
            if (force || entry.value as Boolean) {
                // No pending result type is available here to fail.
                throw ClassCastException()
            }
        }
        // Each selected TaskCompletionSource gets an ApiException with the given status;
        // trySetException leaves a source that is already complete unchanged.
        for (entry in completionSources.entries) {
            if (!force && !(entry.value as Boolean)) {
                continue
            }
            (entry.key as TaskCompletionSource).trySetException(ApiException(status))
        }
    }

    /**
     * Only getDeviceInfo is answered; any other method replies notImplemented. first must be a
     * PackageManager and second an ActivityManager.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "getDeviceInfo") {
            val deviceInfoHashMap = HashMap<String, Any?>()
            deviceInfoHashMap["board"] = Build.BOARD
            deviceInfoHashMap["bootloader"] = Build.BOOTLOADER
            deviceInfoHashMap["brand"] = Build.BRAND
            deviceInfoHashMap["device"] = Build.DEVICE
            deviceInfoHashMap["display"] = Build.DISPLAY
            deviceInfoHashMap["fingerprint"] = Build.FINGERPRINT
            deviceInfoHashMap["hardware"] = Build.HARDWARE
            deviceInfoHashMap["host"] = Build.HOST
            deviceInfoHashMap["id"] = Build.ID
            deviceInfoHashMap["manufacturer"] = Build.MANUFACTURER
            deviceInfoHashMap["model"] = Build.MODEL
            deviceInfoHashMap["product"] = Build.PRODUCT
            deviceInfoHashMap["supported32BitAbis"] = listOf(*Build.SUPPORTED_32_BIT_ABIS)
            deviceInfoHashMap["supported64BitAbis"] = listOf(*Build.SUPPORTED_64_BIT_ABIS)
            deviceInfoHashMap["supportedAbis"] = listOf(*Build.SUPPORTED_ABIS)
            deviceInfoHashMap["tags"] = Build.TAGS
            deviceInfoHashMap["type"] = Build.TYPE

            // The first matching check marks an emulator, and only when none match is the device
            // physical; for example, hardware "ranchu" gives false even with a real-looking model.
            @Suppress("RedundantIf")
            val isPhysicalDevice: Boolean = when {
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) -> false
                Build.FINGERPRINT.startsWith("generic") -> false
                Build.FINGERPRINT.startsWith("unknown") -> false
                Build.HARDWARE.contains("goldfish") -> false
                Build.HARDWARE.contains("ranchu") -> false
                Build.MODEL.contains("google_sdk") -> false
                Build.MODEL.contains("Emulator") -> false
                Build.MODEL.contains("Android SDK built for x86") -> false
                Build.MANUFACTURER.contains("Genymotion") -> false
                Build.PRODUCT.contains("sdk") -> false
                Build.PRODUCT.contains("vbox86p") -> false
                Build.PRODUCT.contains("emulator") -> false
                Build.PRODUCT.contains("simulator") -> false
                else -> true
            }
            deviceInfoHashMap["isPhysicalDevice"] = isPhysicalDevice
            // Features with a null name are dropped, so the list holds only strings.
            @Suppress("DEPRECATION", "RemoveRedundantQualifierName")
            val features = (first as PackageManager).systemAvailableFeatures
                .filter { it.name != null }
                .map { it.name }
            deviceInfoHashMap["systemFeatures"] = features
            val deviceInfoVersionMap = HashMap<String, Any?>()
            deviceInfoVersionMap["baseOS"] = Build.VERSION.BASE_OS
            deviceInfoVersionMap["previewSdkInt"] = Build.VERSION.PREVIEW_SDK_INT
            deviceInfoVersionMap["securityPatch"] = Build.VERSION.SECURITY_PATCH
            deviceInfoVersionMap["codename"] = Build.VERSION.CODENAME
            deviceInfoVersionMap["incremental"] = Build.VERSION.INCREMENTAL
            deviceInfoVersionMap["release"] = Build.VERSION.RELEASE
            deviceInfoVersionMap["sdkInt"] = Build.VERSION.SDK_INT
            deviceInfoHashMap["version"] = deviceInfoVersionMap
            deviceInfoHashMap["isLowRamDevice"] = (second as ActivityManager).isLowRamDevice
            // getSerial throws SecurityException without the needed permission; that case reports
            // "unknown" rather than failing the call.
            deviceInfoHashMap["serialNumber"] = try {
                Build.getSerial()
            } catch (e : SecurityException){
                "unknown"
            }
            result.success(deviceInfoHashMap)
        } else {
            result.notImplemented()
        }
    }

    /**
     * Removes the location callback's updates first, then clears the sink so that no events are
     * pushed after cancel.
     */
    override fun onCancel() {
        val delegate = first as FlutterLocation
        delegate.mFusedLocationClient.removeLocationUpdates(delegate.mLocationCallback)
        (first as FlutterLocation).events = null
    }

    /**
     * Kind 17 prints the simple class name of second followed by the entries in braces; for
     * example, "a=1" and "b=2" on a Foo give Foo{a=1, b=2}. Other kinds use the default Object
     * form.
     */
    override fun toString(): String {
        when (kind) {
            17 -> {
                val builder = StringBuilder(100)
                builder.append(second!!.javaClass.simpleName)
                builder.append('{')
                val fields = first as ArrayList<*>
                val size = fields.size
                for (i in 0 until size) {
                    builder.append(fields[i] as String)
                    // A separator is added only between entries, never after the last one.
                    if (i < size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        @JvmField
        var instance: DeviceInfoHandler? = null

        /**
         * Binds the fetchSimList message channel to the instance through a ReplyHandler of kind 0;
         * passing null clears the channel's handler.
         */
        @JvmStatic
        fun setUp(binaryMessenger: BinaryMessenger, instance: DeviceInfoHandler?) {
            val channel = BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.sim_info.SimInfoApi.fetchSimList", SimInfoApiCodec.INSTANCE, null)
            if (instance != null) {
                channel.setMessageHandler(ReplyHandler(0, instance))
                return
            }
            channel.setMessageHandler(null)
        }
    }
}
