/*
 * Adapts one object to many unrelated callback interfaces. Each instance holds a kind code in type
 * and a kind-specific object in target, and each method casts target to the class it needs, so a
 * method only works on an instance built for that purpose. Constructors either store a given
 * target, build one (a flag, a counter, a consent map, a heatmap builder, manifest meta-data), or
 * register a handler on a named Flutter channel. The methods cover consent serialization,
 * analytics sessions and event logging, heatmap options, RecyclerView bounds, geofence removal,
 * platform-view and stylus channel calls, contact reading, and messages kept in shared
 * preferences. Kind codes are checked only in constructors, onMethodCall and toString; elsewhere a
 * target of the wrong class fails at the cast.
 */
package app.bridge;

import analytics.AnalyticsLogger;
import analytics.AppContextHolder;
import analytics.ConsentSource;
import analytics.ConsentType;
import analytics.EventLogger;
import analytics.FeatureFlags;
import analytics.LogEventTask;
import analytics.MeasurementService;
import analytics.SessionTracker;
import analytics.SettingsHolder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.internal.common.BaseProxy;

import callbacks.Delegate;
import io.flutter.embedding.engine.systemchannels.BackGestureDefaultHandler;

import io.flutter.embedding.engine.systemchannels.ScribeChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.editing.ScribePlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsHandler;

import com.google.firebase.sessions.SessionEventScheduleCallback;

import contacts.ContactInfo;
import contacts.ContactsCodec;
import contacts.NameField;

import io.flutter.embedding.engine.dart.DartMessenger;

import androidx.work.Data;

import com.google.android.gms.common.Feature;

import io.flutter.plugins.firebase.messaging.ContextHolder;

import com.google.android.gms.common.internal.BaseGmsClient;

import com.google.maps.android.heatmaps.Gradient;

import io.flutter.embedding.engine.systemchannels.ParsingMethodCallHandler;

import com.google.maps.android.heatmaps.HeatmapTileProvider;

import com.google.firebase.inject.Provider;


import io.flutter.plugin.localization.LocalizationPlugin;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.internal.location.CallbackStub;
import com.google.android.gms.internal.location.LegacyCallbackStub;
import com.google.android.gms.internal.location.LocationClient;
import com.google.android.gms.location.internal.IGoogleLocationManagerService;
import com.google.android.gms.internal.location.ParcelWriter;
import com.google.android.gms.internal.location.RemoveGeofencingRequest;

import io.flutter.plugins.googlemaps.HeatmapOptionsSink;



import phone.PhoneNumbers;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewBoundsCheck;



import com.google.firebase.sessions.SessionEvent;

import androidx.datastore.core.DataStore;

import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.datastore.preferences.core.FreezingTransform;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportFactory;

import com.google.android.gms.common.internal.Preconditions;

import androidx.work.ListenableWorker;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.window.BackEvent;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.location.LocationAvailability;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import jp.norvemex.mb.ichinaviclt.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PluginBridge implements RemoteCall, ListenerHolder.Notifier, MethodChannel.MethodCallHandler, DataStore, EventLogger, HeatmapOptionsSink, ViewBoundsCheck.Callback, com.dexterous.flutterlocalnotifications.PermissionRequestListener {
   /**
    * Set on the first call to getInstance and returned by every later call.
    */
   public static PluginBridge instance;
   /**
    * Kind code chosen by the constructor; onMethodCall, toString and the int constructors switch
    * on it to pick behavior.
    */
   public final int type;
   /**
    * Kind-specific state or collaborator. It is not final because getPreferences assigns it
    * lazily, and several constructors leave it null.
    */
   public Object target;

   /**
    * Generic constructor: the caller picks the kind and supplies the object that later methods
    * cast target to, such as a Completer, a PendingIntent or a MethodChannel.Result.
    */
   public PluginBridge(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Leaves target null; the boolean is never read and only separates this overload from the one
    * taking an Object. getInstance uses it, and getPreferences fills target in on first use.
    */
   public PluginBridge(int type, boolean withoutTarget) {
      this.type = type;
   }

   /**
    * Kind 11 with a required source; checkNotNull throws here on null instead of letting a null
    * target surface later at some cast.
    */
   public PluginBridge(BridgeTarget source) {
      this.type = 11;
      Preconditions.checkNotNull(source);
      this.target = source;
   }

   /**
    * Builds a default target from the kind: 14 gets a flag starting false, 17 an empty consent
    * map, 23 a heatmap builder, and any other kind a counter starting at zero.
    */
   public PluginBridge(int kind) {
      this.type = kind;
      switch(this.type) {
         case 14:
            this.target = new AtomicBoolean(false);
            return;
         case 17:
            this.target = new EnumMap(ConsentType.class);
            return;
         case 23:
            // Heatmap defaults: radius 20, which lies inside the 10 to 50 range setRadius
            // enforces, the library's default gradient, opacity 0.7 and max intensity 0. The
            // setters below overwrite these one at a time.
            HeatmapTileProvider.Builder builder = new HeatmapTileProvider.Builder();
            builder.radius = 20;
            builder.gradient = HeatmapTileProvider.DEFAULT_GRADIENT;
            builder.opacity = 0.7;
            builder.maxIntensity = (double)0.0F;
            this.target = builder;
            return;
         default:
            this.target = new AtomicInteger(0);
      }
   }

   /**
    * Kind 4 registers a handler on the flutter/keyboard channel with the standard codec; target
    * stays null and the handler is given this instance.
    */
   public PluginBridge(BinaryMessenger messenger) {
      this.type = 4;
      H1_2 keyboardHandler = new H1_2(this);
      MethodChannel keyboardChannel = new MethodChannel(messenger, "flutter/keyboard", StandardMethodCodec.INSTANCE, null);
      keyboardChannel.setMethodCallHandler(keyboardHandler);
   }

   /**
    * Kind 12 keeps the activity as target, since readContacts needs its content resolver, and
    * answers the contacts-list message channel through a Delegate that receives this instance.
    */
   public PluginBridge(MainActivity activity, BinaryMessenger binaryMessenger) {
      this.type = 12;
      Intrinsics.checkNotNullParameter(activity, "context");
      Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
      this.target = activity;
      BasicMessageChannel channel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.ContactsInfoApi.fetchContactsList", ContactsCodec.INSTANCE, null);
      channel.setMessageHandler(new Delegate(2, this));
   }

   /**
    * Registers a handler on a Flutter system channel picked by kind: 5 for the mouse cursor, 8 for
    * spell check, any other kind for the back gesture. Only the back-gesture case keeps its
    * channel in target; the other two leave target null.
    */
   public PluginBridge(DartMessenger messenger, int kind) {
      this.type = kind;
      switch(this.type) {
         case 5: {
            ParsingMethodCallHandler handler = new ParsingMethodCallHandler(4, this);
            MethodChannel mouseCursorChannel = new MethodChannel(messenger, "flutter/mousecursor", StandardMethodCodec.INSTANCE, null);
            mouseCursorChannel.setMethodCallHandler(handler);
            return;
         }
         case 8: {
            ParsingMethodCallHandler handler = new ParsingMethodCallHandler(7, this);
            MethodChannel spellCheckChannel = new MethodChannel(messenger, "flutter/spellcheck", StandardMethodCodec.INSTANCE, null);
            spellCheckChannel.setMethodCallHandler(handler);
            return;
         }
         default: {
            BackGestureDefaultHandler handler = new BackGestureDefaultHandler(5, false);
            MethodChannel backGestureChannel = new MethodChannel(messenger, "flutter/backgesture", StandardMethodCodec.INSTANCE, null);
            this.target = backGestureChannel;
            backGestureChannel.setMethodCallHandler(handler);
         }
      }
   }

   /**
    * Kind 17 from an existing map. The entries are copied into a new EnumMap, so later
    * setConsentFromCode or setConsentStatus calls change only this copy and not the caller's map.
    */
   public PluginBridge(EnumMap consents) {
      this.type = 17;
      EnumMap copy = new EnumMap(ConsentType.class);
      this.target = copy;
      copy.putAll(consents);
   }

   /**
    * Kind 24: target becomes the application's manifest meta-data, or Bundle.EMPTY when the
    * manifest declares none, so isSessionsEnabled never sees a null bundle.
    */
   public PluginBridge(Context context) {
      this.type = 24;
      try {
         Intrinsics.checkNotNullParameter(context, "context");
         PackageManager packageManager = context.getPackageManager();
         ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         this.target = appInfo.metaData == null ? Bundle.EMPTY : appInfo.metaData;
      } catch (Throwable thrown) {
         // sneakyThrow never returns; writing throw in front of it only tells the compiler this
         // path ends. A missing package surfaces as the original checked exception.
         throw sneakyThrow(thrown);
      }
   }

   // Reads "1" followed by one status character per consent type.
   public static PluginBridge fromSerializedConsent(String serialized) {
      // With N consent types the input needs at least N+1 characters starting with '1'; for N = 3,
      // "1xyz" maps x, y and z to the first, second and third type in enum order.
      EnumMap consents = new EnumMap(ConsentType.class);
      // More characters than types are required to leave room for the leading '1'; any characters
      // past position N are ignored.
      if (serialized.length() > ConsentType.values().length && serialized.charAt(0) == '1') {
         ConsentType[] consentTypes = ConsentType.values();
         int typeCount = consentTypes.length;
         int charIndex = 0;

         for(int i = 0; i < typeCount; ++i) {
            ConsentType consentType = consentTypes[i];
            // The pre-increment skips index 0, the leading '1', so type i reads the character at
            // i+1.
            char statusCode = serialized.charAt(++charIndex);
            ConsentSource[] sources = ConsentSource.values();
            int sourceCount = sources.length;
            // A character that matches no ConsentSource code falls back to UNSET rather than
            // failing the whole parse.
            ConsentSource consentStatus = ConsentSource.UNSET;

            for(int j = 0; j < sourceCount; ++j) {
               ConsentSource status = sources[j];
               if (status.code == statusCode) {
                  consentStatus = status;
                  break;
               }
            }

            consents.put(consentType, consentStatus);
         }

         return new PluginBridge(consents);
      } else {
         // A string that is too short or does not start with '1' yields an empty map, so every
         // type later serializes as UNSET.
         return new PluginBridge(17);
      }
   }

   /**
    * Packs a predictive-back event into a three-entry map. touchOffset is an [x, y] list, or null
    * when either coordinate is NaN; progress and swipeEdge are copied as they are.
    */
   public static HashMap backEventToMap(BackEvent backEvent) {
      HashMap map = new HashMap(3);
      float touchX = backEvent.getTouchX();
      float touchY = backEvent.getTouchY();
      List touchOffset;
      if (!Float.isNaN(touchX) && !Float.isNaN(touchY)) {
         List list = Arrays.asList(new Float[]{touchX, touchY});
         touchOffset = list;
      } else {
         touchOffset = null;
      }

      map.put("touchOffset", touchOffset);
      map.put("progress", backEvent.getProgress());
      map.put("swipeEdge", backEvent.getSwipeEdge());
      return map;
   }

   /**
    * Lazy singleton of kind 16 with a null target; on this instance the first getPreferences call
    * loads the shared preferences into target.
    */
   public static PluginBridge getInstance() {
      if (PluginBridge.instance == null) {
         PluginBridge.instance = new PluginBridge(16, false);
      }

      return PluginBridge.instance;
   }

   /**
    * Converts a JSON array to a list, turning nested arrays into lists and nested objects into
    * maps through mutual recursion with jsonObjectToMap. Other values, including JSONObject.NULL,
    * are added unchanged.
    */
   public static ArrayList jsonArrayToList(JSONArray jsonArray) throws JSONException {
      ArrayList list = new ArrayList();

      for(int i = 0; i < jsonArray.length(); ++i) {
         Object value = jsonArray.get(i);
         if (value instanceof JSONArray) {
            value = jsonArrayToList((JSONArray)value);
         } else if (value instanceof JSONObject) {
            value = jsonObjectToMap((JSONObject)value);
         }

         list.add(value);
      }

      return list;
   }

   /**
    * Same conversion for objects. The result is a HashMap, so its iteration order does not follow
    * the key order of the JSON text.
    */
   public static HashMap jsonObjectToMap(JSONObject jsonObject) throws JSONException {
      HashMap map = new HashMap();
      Iterator<String> keys = jsonObject.keys();

      while(keys.hasNext()) {
         String key = keys.next();
         Object value = jsonObject.get(key);
         if (value instanceof JSONArray) {
            value = jsonArrayToList((JSONArray)value);
         } else if (value instanceof JSONObject) {
            value = jsonObjectToMap((JSONObject)value);
         }

         map.put(key, value);
      }

      return map;
   }

   /**
    * Target must be a DeferredLifecycleHelper. The delegate is installed first so that the queued
    * tasks, run in queue order, can reach it; the queue is then cleared and the saved state
    * dropped so nothing replays on a later call.
    */
   public void setDelegate(LifecycleDelegate delegate) {
      DeferredLifecycleHelper helper = (DeferredLifecycleHelper)this.target;
      helper.delegate = delegate;
      Iterator iterator = ((LinkedList)helper.pendingTasks).iterator();

      while(iterator.hasNext()) {
         PendingTask task = (PendingTask)iterator.next();
         task.run();
      }

      ((LinkedList)helper.pendingTasks).clear();
      helper.savedState = null;
   }

   /**
    * Only the first pair is sent.
    */
   public void sendStatus() {
      // Completes the worker future held in target with a success result whose output data has
      // param_status set to "101".
      Pair[] pairs = new Pair[]{new Pair("param_status", "101")};
      Data.Builder dataBuilder = new Data.Builder();
      Pair pair = pairs[0];
      String key = (String)pair.getFirst();
      dataBuilder.put(key, pair.getSecond());
      Data workData = dataBuilder.build();
      ListenableWorker.Result result = ListenableWorker.Result.success(workData);
      ((CallbackToFutureAdapter.Completer)this.target).set(result);
   }

   /**
    * The kind whose target is the BasicMessageChannel that carries MethodResultMessage to Dart
    * (GeofenceMessageCodec.METHOD_CODEC): sends [message].
    */
   public void sendMessage(app.geofence.channel.MethodResultMessage message, BasicMessageChannel.Reply reply) {
      // Sends a one-element list holding the message; reply receives whatever the Dart side
      // answers.
      ArrayList arguments = new ArrayList();
      arguments.add(message);
      ((BasicMessageChannel)this.target).send(arguments, reply);
   }

   /**
    * Deletes the stored message under its id, then removes the id from the comma-separated
    * notification_ids list by dropping id plus a trailing comma; for example "a,b," minus "a"
    * becomes "b,".
    */
   public void removeStoredMessage(String messageId) {
      this.getPreferences().edit().remove(messageId).apply();
      String ids = this.getPreferences().getString("notification_ids", "");
      // An empty list has nothing to strip, so the second preferences write is skipped.
      if (!ids.isEmpty()) {
         ids = ids.replace(messageId.concat(","), "");
         this.getPreferences().edit().putString("notification_ids", ids).apply();
      }
   }

   /**
    * Target is a SessionTracker, and this must run on its worker thread. When the stored session
    * has expired it marks a session pending, but starts one at once only if the process is in the
    * foreground; otherwise the flag waits for onSessionActivity.
    */
   public void checkForegroundSession() {
      SessionTracker tracker = (SessionTracker)this.target;
      tracker.checkOnWorkerThread();
      AppContextHolder store = tracker.getStore();
      SettingsHolder settings = (SettingsHolder)tracker.host;
      // getClass only forces a null check on the clock; the time itself comes from
      // System.currentTimeMillis.
      settings.clock.getClass();
      if (store.isSessionExpired(System.currentTimeMillis())) {
         tracker.getStore().sessionPending.set(true);
         // getMyMemoryState fills the passed info object with this process's importance, which is
         // then compared with the foreground level.
         ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(runningAppProcessInfo);
         if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            tracker.getLogger().verbose.logMessage("Detected application was in foreground");
            settings.clock.getClass();
            this.startSession(System.currentTimeMillis());
         }
      }

   }

   /**
    * Records activity at time in milliseconds. An expired session sets the pending flag and, when
    * refreshOnSessionStart is enabled, refreshes lifecycle state. lastActive is updated whether or
    * not the session expired, and a pending session, including one left pending by
    * checkForegroundSession, starts at this time.
    */
   public void onSessionActivity(long time) {
      SessionTracker tracker = (SessionTracker)this.target;
      tracker.checkOnWorkerThread();
      tracker.checkInitialized();
      if (tracker.getStore().isSessionExpired(time)) {
         tracker.getStore().sessionPending.set(true);
         r4_2.a();
         SettingsHolder settings = (SettingsHolder)tracker.host;
         if (settings.config.isFlagEnabled(null, FeatureFlags.refreshOnSessionStart)) {
            settings.getLifecycle().refresh();
         }
      }

      tracker.getStore().lastActive.set(time);
      if (tracker.getStore().sessionPending.get()) {
         this.startSession(time);
      }

   }

   /**
    * Maps a numeric code to a consent source: -30 gives TCF, -20 and 0 give API, -10 gives
    * MANIFEST, 30 gives INITIALIZATION, and any other value gives UNSET. For example, code 5
    * stores UNSET for the type.
    */
   public void setConsentFromCode(ConsentType consentType, int code) {
      ConsentSource status = ConsentSource.UNSET;
      if (code != -30) {
         if (code != -20) {
            if (code == -10) {
               status = ConsentSource.MANIFEST;
            } else if (code != 0) {
               if (code == 30) {
                  status = ConsentSource.INITIALIZATION;
               }
            } else {
               status = ConsentSource.API;
            }
         } else {
            status = ConsentSource.API;
         }
      } else {
         status = ConsentSource.TCF;
      }

      ((EnumMap)this.target).put(consentType, status);
   }

   public void setConsentStatus(ConsentType consentType, ConsentSource status) {
      ((EnumMap)this.target).put(consentType, status);
   }

   /**
    * Returns true only when the app id is null or empty and the logger reports level 3 as
    * loggable; a set app id returns false without touching the logger.
    */
   public boolean isMissingAppIdLoggable() {
      SettingsHolder settings = (SettingsHolder)this.target;
      if (TextUtils.isEmpty(settings.appId)) {
         AnalyticsLogger logger = settings.logger;
         SettingsHolder.checkInitialized(logger);
         if (logger.isLoggable(3)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Does nothing unless the settings report analytics enabled. The session id is time in whole
    * seconds, so 12345678 ms gives 12345. It is set as the _sid user property and stored, the
    * pending flag is cleared, and an _s event carrying the id is logged.
    */
   public void startSession(long time) {
      SessionTracker tracker = (SessionTracker)this.target;
      tracker.checkOnWorkerThread();
      SettingsHolder settings = (SettingsHolder)tracker.host;
      if (settings.isEnabled()) {
         tracker.getStore().lastActive.set(time);
         settings.clock.getClass();
         // elapsedRealtime is only written to the verbose log; the session id comes from the time
         // argument.
         long elapsed = SystemClock.elapsedRealtime();
         AnalyticsLogger logger = tracker.getLogger();
         Long elapsedBoxed = elapsed;
         logger.verbose.logValue(elapsedBoxed, "Session started, time");
         long sessionId = time / 1000L;
         Long sessionIdBoxed = sessionId;
         tracker.getEventLogger().setUserProperty(time, sessionIdBoxed, "auto", "_sid");
         tracker.getStore().sessionId.set(sessionId);
         tracker.getStore().sessionPending.set(false);
         Bundle bundle = new Bundle();
         bundle.putLong("_sid", sessionId);
         tracker.getEventLogger().logInternalEvent(time, bundle, "auto", "_s");
         // A non-empty stored value is also logged as an _ssr event carrying it under _ffr; an
         // empty or null value adds no event.
         String storedValue = tracker.getStore().pendingSessionValue.get();
         if (!TextUtils.isEmpty(storedValue)) {
            Bundle ssrBundle = new Bundle();
            ssrBundle.putString("_ffr", storedValue);
            tracker.getEventLogger().logInternalEvent(time, ssrBundle, "auto", "_ssr");
         }
      }
   }

   /**
    * The list is stored before the emptiness check, so an empty list reaches the builder even
    * though the call throws.
    */
   @Override
   public void setWeightedData(ArrayList data) {
      ((HeatmapTileProvider.Builder)this.target).data = data;
      if (data.isEmpty()) {
         throw new IllegalArgumentException("No input points.");
      }
   }

   /**
    * The gradient is stored without any validation.
    */
   @Override
   public void setGradient(Gradient gradient) {
      ((HeatmapTileProvider.Builder)this.target).gradient = gradient;
   }

   /**
    * Wraps the transform in FreezingTransform and hands it to the DataStore held in target; the
    * result is that store's suspend result for the given continuation.
    */
   @Override
   public Object updateData(Function2 transform, Continuation continuation) {
      FreezingTransform wrapped = new FreezingTransform(transform, null);
      return ((DataStore)this.target).updateData(wrapped, continuation);
   }

   /**
    * The ViewBoundsCheck callbacks read children, padding and width from the LayoutManager held in
    * target.
    */
   @Override
   public View getChildAt(int index) {
      return ((RecyclerView.LayoutManager)this.target).getChildAt(index);
   }

   /**
    * Same store-then-check order as setWeightedData. The radius must be from 10 to 50 inclusive,
    * so 9 or 51 throws after being written.
    */
   @Override
   public void setRadius(int radius) {
      ((HeatmapTileProvider.Builder)this.target).radius = radius;
      if (radius < 10 || radius > 50) {
         throw new IllegalArgumentException("Radius not within bounds.");
      }
   }

   /**
    * Parent end is the layout width minus right padding, for example 1080 minus 16 gives 1064.
    */
   @Override
   public int getParentEnd() {
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      return layoutManager.width - layoutManager.getPaddingRight();
   }

   @Override
   public int getParentStart() {
      return ((RecyclerView.LayoutManager)this.target).getPaddingLeft();
   }

   @Override
   public Flow getData() {
      return ((DataStore)this.target).getData();
   }

   /**
    * Stored as given; unlike radius and opacity there is no range check.
    */
   @Override
   public void setMaxIntensity(double maxIntensity) {
      ((HeatmapTileProvider.Builder)this.target).maxIntensity = maxIntensity;
   }

   /**
    * Child end adds the right decoration inset and the right margin to the view's right edge:
    * right 500, inset 8 and margin 4 give 512.
    */
   @Override
   public int getChildEnd(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      // getClass only forces a null check on the layout manager; the bounds come from the view and
      // its layout params.
      layoutManager.getClass();
      RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      Rect rect = childParams.decorInsets;
      int childEnd = view.getRight() + rect.right + layoutParams.rightMargin;
      return childEnd;
   }

   /**
    * Stored before the check; the value must lie in [0, 1] inclusive, so 1.2 throws after the
    * builder already holds it.
    */
   @Override
   public void setOpacity(double opacity) {
      ((HeatmapTileProvider.Builder)this.target).opacity = opacity;
      if (opacity < (double)0.0F || opacity > (double)1.0F) {
         throw new IllegalArgumentException("Opacity must be in range [0, 1]");
      }
   }

   /**
    * With an empty app id the event is dropped, and an error is logged only when the scion exists.
    * Otherwise logging is handed to the worker thread.
    */
   @Override
   public void logEvent(String appId, String name, Bundle params) {
      if (TextUtils.isEmpty(appId)) {
         MeasurementService service = (MeasurementService)this.target;
         SettingsHolder settings = service.scion;
         if (settings != null) {
            AnalyticsLogger logger = settings.logger;
            SettingsHolder.checkInitialized(logger);
            logger.errors.logValue(name, "AppId not known when logging event");
         }

      } else {
         MeasurementService service = (MeasurementService)this.target;
         // The event is queued as a LogEventTask that carries this instance together with the app
         // id, name and params.
         service.getScheduler().runOnWorker(new LogEventTask(this, appId, name, params));
      }
   }

   /**
    * Mirrors getChildEnd on the left side: left 100 minus inset 8 minus margin 4 gives 88.
    */
   @Override
   public int getChildStart(View view) {
      ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager)this.target;
      layoutManager.getClass();
      RecyclerView.LayoutParams childParams = (RecyclerView.LayoutParams)view.getLayoutParams();
      Rect rect = childParams.decorInsets;
      int childStart = view.getLeft() - rect.left - layoutParams.leftMargin;
      return childStart;
   }

   /**
    * Answers the pending Flutter result held in target with the permission outcome as a Boolean.
    */
   @Override
   public void complete(boolean granted) {
      Boolean grantedBoxed = granted;
      ((MethodChannel.Result)this.target).success(grantedBoxed);
   }

   /**
    * Removes geofences registered with the PendingIntent held in target. If the client advertises
    * geofences_with_callback at version 1 or higher, the request goes out as transaction 98 with a
    * CallbackStub; otherwise, including when the feature list is null, it goes out as transaction
    * 74 with a LegacyCallbackStub. Both stubs receive taskSource.
    */
   @Override
   public void accept(Object clientObject, Object sourceObject) {
      TaskCompletionSource taskSource = (TaskCompletionSource)sourceObject;
      BaseGmsClient baseClient = (LocationClient)clientObject;
      PendingIntent pendingIntent = (PendingIntent)this.target;
      RemoveGeofencingRequest request = new RemoveGeofencingRequest(null, pendingIntent, "");
      Feature[] features = baseClient.getAvailableFeatures();
      if (features != null) {
         Feature callbackFeature = null;

         for(int index = 0; index < features.length; ++index) {
            Feature feature = features[index];
            if ("geofences_with_callback".equals(feature.name)) {
               callbackFeature = feature;
               break;
            }
         }

         if (callbackFeature != null && callbackFeature.getVersion() >= 1L) {
            BaseProxy proxy = (IGoogleLocationManagerService.Proxy)baseClient.getService();
            CallbackStub callback = new CallbackStub(null, taskSource);
            // Parcel layout is the interface token, then the request, then the callback binder;
            // the transaction is one-way, so no reply parcel is read.
            Parcel parcel = proxy.obtainAndWriteInterfaceToken();
            ParcelWriter.writeParcelable(parcel, request);
            parcel.writeStrongBinder(callback);
            proxy.transactOneway(parcel, 98);
            return;
         }
      }

      BaseProxy proxy = (IGoogleLocationManagerService.Proxy)baseClient.getService();
      LegacyCallbackStub callback = new LegacyCallbackStub(taskSource);
      Parcel parcel = proxy.obtainAndWriteInterfaceToken();
      ParcelWriter.writeParcelable(parcel, request);
      parcel.writeStrongBinder(callback);
      proxy.transactOneway(parcel, 74);
   }

   /**
    * Kind 6 handles platform-view calls and any other kind handles stylus handwriting calls.
    * Either branch returns without answering result when its handler is not attached.
    */
   @Override
   public void onMethodCall(MethodCall call, MethodChannel.Result result) {
      switch(this.type) {
         case 6: {
            H1_2 platformViews = (H1_2)this.target;
            if ((PlatformViewsHandler)platformViews.r != null) {
               String method = call.method;
               // getClass forces a null check on the method name before the string switch.
               method.getClass();
               Object arguments = call.arguments;
               switch(method) {
                  case "create": {
                     Map params = (Map)arguments;
                     // hybrid defaults to false when the key is absent. params, if present, holds
                     // raw creation bytes that are wrapped in a ByteBuffer without copying.
                     boolean hybrid = params.containsKey("hybrid") && (Boolean)params.get("hybrid");
                     ByteBuffer message = null;
                     if (params.containsKey("params")) {
                        message = ByteBuffer.wrap((byte[])params.get("params"));
                     }

                     try {
                        // Hybrid creation sends zero geometry and display mode 3, and replies with
                        // null because no view id comes back.
                        if (hybrid) {
                           PlatformViewsChannel.PlatformViewCreationRequest request = new PlatformViewsChannel.PlatformViewCreationRequest((Integer)params.get("id"), (String)params.get("viewType"), 0.0D, 0.0D, 0.0D, 0.0D, (Integer)params.get("direction"), 3, message);
                           PlatformViewsController controller = ((PlatformViewsHandler)platformViews.r).controller;
                           controller.getClass();
                           PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT);
                           PlatformViewsController.ensureValidRequest(controller, request);
                           controller.createPlatformView(request, false);
                           PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT);
                           result.success(null);
                           break;
                        }

                        boolean fallbackOnHybrid = params.containsKey("hybridFallback") && (Boolean)params.get("hybridFallback");
                        // Non-hybrid creation uses display mode 2 when hybrid fallback is allowed,
                        // otherwise 1. top and left default to 0, while width and height must be
                        // present.
                        int displayMode = fallbackOnHybrid ? 2 : 1;
                        PlatformViewsChannel.PlatformViewCreationRequest request = new PlatformViewsChannel.PlatformViewCreationRequest((Integer)params.get("id"), (String)params.get("viewType"), params.containsKey("top") ? (Double)params.get("top") : 0.0D, params.containsKey("left") ? (Double)params.get("left") : 0.0D, (Double)params.get("width"), (Double)params.get("height"), (Integer)params.get("direction"), displayMode, message);
                        long viewId = ((PlatformViewsHandler)platformViews.r).create(request);
                        // -2 means the view fell back to hybrid mode. That is allowed only when
                        // hybridFallback was requested, and the Dart side then gets null instead
                        // of a view id.
                        if (viewId == -2L) {
                           if (!fallbackOnHybrid) {
                              throw new AssertionError("Platform view attempted to fall back to hybrid mode when not requested.");
                           }

                           result.success(null);
                           break;
                        }

                        Long viewIdBoxed = viewId;
                        result.success(viewIdBoxed);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "offset": {
                     Map offsetArgs = (Map)arguments;

                     try {
                        ((PlatformViewsHandler)platformViews.r).offset((Integer)offsetArgs.get("id"), (Double)offsetArgs.get("top"), (Double)offsetArgs.get("left"));
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "resize": {
                     Map resizeArgs = (Map)arguments;
                     PlatformViewsChannel.PlatformViewResizeRequest resizeRequest = new PlatformViewsChannel.PlatformViewResizeRequest((Integer)resizeArgs.get("id"), (Double)resizeArgs.get("width"), (Double)resizeArgs.get("height"));

                     try {
                        ((PlatformViewsHandler)platformViews.r).resize(resizeRequest, new PlatformViewsChannel.PlatformViewBufferResized(result, 0));
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "clearFocus": {
                     int viewId = (Integer)arguments;

                     try {
                        ((PlatformViewsHandler)platformViews.r).clearFocus(viewId);
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "synchronizeToNativeViewHierarchy": {
                     boolean synchronize = (Boolean)arguments;

                     try {
                        ((PlatformViewsHandler)platformViews.r).controller.synchronizeToNativeViewHierarchy = synchronize;
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "touch": {
                     List touchArgs = (List)arguments;
                     // Touch arguments are positional: index 0 is the view id, 9 and 10 are
                     // narrowed to float, 15 is read as a long, and 5 and 6 are passed through
                     // unconverted.
                     PlatformViewsChannel.PlatformViewTouch touch = new PlatformViewsChannel.PlatformViewTouch((Integer)touchArgs.get(0), (Number)touchArgs.get(1), (Number)touchArgs.get(2), (Integer)touchArgs.get(3), (Integer)touchArgs.get(4), touchArgs.get(5), touchArgs.get(6), (Integer)touchArgs.get(7), (Integer)touchArgs.get(8), (float)((Double)touchArgs.get(9)).doubleValue(), (float)((Double)touchArgs.get(10)).doubleValue(), (Integer)touchArgs.get(11), (Integer)touchArgs.get(12), (Integer)touchArgs.get(13), (Integer)touchArgs.get(14), ((Number)touchArgs.get(15)).longValue());

                     try {
                        ((PlatformViewsHandler)platformViews.r).onTouch(touch);
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "setDirection": {
                     Map args = (Map)arguments;
                     int viewId = (Integer)args.get("id");
                     int direction = (Integer)args.get("direction");

                     try {
                        ((PlatformViewsHandler)platformViews.r).setDirection(viewId, direction);
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  case "dispose": {
                     int viewId = (Integer)((Map)arguments).get("id");

                     try {
                        ((PlatformViewsHandler)platformViews.r).dispose(viewId);
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String stackTrace = Log.getStackTraceString(exception);
                        result.error("error", stackTrace, null);
                     }
                     break;
                  }
                  default:
                     // Unknown method names get notImplemented so the Dart side receives an
                     // answer.
                     result.notImplemented();
               }
            }

            return;
         }
         default: {
            ScribeChannel scribe = (ScribeChannel)this.target;
            if (scribe.scribeHandler != null) {
               String method = call.method;
               method.getClass();
               switch(method) {
                  case "Scribe.isFeatureAvailable": {
                     // Available only on API 34 and above when the input manager reports stylus
                     // handwriting; older versions answer false instead of an error.
                     boolean available = true;

                     try {
                        ScribePlugin scribePlugin = scribe.scribeHandler;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                           if (!scribePlugin.inputManager.isStylusHandwritingAvailable()) {
                              available = false;
                           }
                        } else {
                           scribePlugin.getClass();
                           available = false;
                        }

                        Boolean availableBoxed = available;
                        result.success(availableBoxed);
                     } catch (IllegalStateException exception) {
                        String errorMessage = exception.getMessage();
                        result.error("error", errorMessage, null);
                     }
                     break;
                  }
                  case "Scribe.startStylusHandwriting": {
                     // Starting handwriting needs API 33, while the availability query below needs
                     // 34; lower versions get an error reply instead.
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        result.error("error", "Requires API level 33 or higher.", null);
                        break;
                     }

                     try {
                        ScribePlugin scribePlugin = scribe.scribeHandler;
                        // Handwriting starts on the plugin's target view.
                        scribePlugin.inputManager.startStylusHandwriting(scribePlugin.targetView);
                        result.success(null);
                     } catch (IllegalStateException exception) {
                        String errorMessage = exception.getMessage();
                        result.error("error", errorMessage, null);
                     }
                     break;
                  }
                  case "Scribe.isStylusHandwritingAvailable": {
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        result.error("error", "Requires API level 34 or higher.", null);
                        break;
                     }

                     try {
                        Boolean available = scribe.scribeHandler.inputManager.isStylusHandwritingAvailable();
                        result.success(available);
                     } catch (IllegalStateException exception) {
                        String errorMessage = exception.getMessage();
                        result.error("error", errorMessage, null);
                     }
                     break;
                  }
                  default:
                     result.notImplemented();
               }
            }

            return;
         }
      }
   }

   /**
    * Runs three queries in order: contact ids and display names, then structured names, then phone
    * numbers. Each phone row yields one entry, so a contact with two numbers appears twice.
    * Contacts with no phone row or no display name are left out, and rows whose number is exactly
    * "0" are skipped.
    */
   public ArrayList readContacts() {
      ArrayList contactList = new ArrayList();
      ContentResolver contentResolver = ((MainActivity)this.target).getContentResolver();
      Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
      // Insertion-ordered map from contact id to its name fields. The first query creates the
      // entries and the second one adds name parts to them.
      LinkedHashMap contactsMap = new LinkedHashMap();
      String[] projection = new String[]{"_id", "display_name"};
      Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null);
      NameField displayField = NameField.DISPLAY;
      if (cursor != null) {
         try {
            while(cursor.moveToNext()) {
               String contactId = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
               Intrinsics.checkNotNullExpressionValue(contactId, "getString(...)");
               String contactDisplayName = cursor.getString(cursor.getColumnIndexOrThrow("display_name"));
               // A contact with no display name is skipped, and so are its phone rows.
               if (contactDisplayName == null) {
                  continue;
               }
               Map contactFields = new LinkedHashMap();
               contactFields.put(displayField, contactDisplayName);
               contactsMap.put(contactId, contactFields);
            }
         } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws on a
            // missing column.
            cursor.close();
         }
      }

      String[] nameSelectionArgs = new String[]{"vnd.android.cursor.item/name"};
      // Structured-name rows are selected by mime type. A contact can have several, and a later
      // row overwrites the fields written by an earlier one.
      Cursor nameCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, null, "mimetype = ?", nameSelectionArgs, null);
      NameField phoneticMiddleField = NameField.PHONETIC_MIDDLE;
      NameField phoneticFamilyField = NameField.PHONETIC_FAMILY;
      NameField phoneticGivenField = NameField.PHONETIC_GIVEN;
      NameField middleField = NameField.MIDDLE;
      NameField familyField = NameField.FAMILY;
      NameField givenField = NameField.GIVEN;
      if (nameCursor != null) {
         while(nameCursor.moveToNext()) {
            // Null values become empty strings, so contacts with a name row never hold null name
            // parts; contacts without such a row leave those ContactInfo fields null.
            String contactId = nameCursor.getString(nameCursor.getColumnIndexOrThrow("contact_id"));
            if (contactId == null) {
               contactId = "";
            }

            // data2, data3, data5, data7, data9 and data8 are the generic Data columns read here
            // as given, family, middle, phonetic given, phonetic family and phonetic middle name.
            String firstName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data2"));
            if (firstName == null) {
               firstName = "";
            }

            String lastName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data3"));
            if (lastName == null) {
               lastName = "";
            }

            String middleName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data5"));
            if (middleName == null) {
               middleName = "";
            }

            String phoneticFirstName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data7"));
            if (phoneticFirstName == null) {
               phoneticFirstName = "";
            }

            String phoneticLastName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data9"));
            if (phoneticLastName == null) {
               phoneticLastName = "";
            }

            String phoneticMiddleName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("data8"));
            if (phoneticMiddleName == null) {
               phoneticMiddleName = "";
            }

            // Name rows whose id the first query did not collect, such as contacts without a
            // display name, are ignored.
            if (contactsMap.get(contactId) != null) {
               Object fieldsForGiven = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForGiven);
               ((Map)fieldsForGiven).put(givenField, firstName);
               Object fieldsForFamily = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForFamily);
               ((Map)fieldsForFamily).put(familyField, lastName);
               Object fieldsForMiddle = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForMiddle);
               ((Map)fieldsForMiddle).put(middleField, middleName);
               Object fieldsForPhoneticGiven = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForPhoneticGiven);
               ((Map)fieldsForPhoneticGiven).put(phoneticGivenField, phoneticFirstName);
               Object fieldsForPhoneticFamily = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForPhoneticFamily);
               ((Map)fieldsForPhoneticFamily).put(phoneticFamilyField, phoneticLastName);
               Object fieldsForPhoneticMiddle = contactsMap.get(contactId);
               Intrinsics.checkNotNull(fieldsForPhoneticMiddle);
               ((Map)fieldsForPhoneticMiddle).put(phoneticMiddleField, phoneticMiddleName);
            }
         }

         nameCursor.close();
      }

      String[] phoneProjection = new String[]{"data1", "contact_id"};
      Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phoneProjection, null, null, null);
      if (phoneCursor != null) {
         while(phoneCursor.moveToNext()) {
            String number = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("data1"));
            // checkNotNullExpressionValue throws if a phone row has a null number or contact id,
            // which aborts the whole read.
            Intrinsics.checkNotNullExpressionValue(number, "getString(...)");
            String contactId = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("contact_id"));
            Intrinsics.checkNotNullExpressionValue(contactId, "getString(...)");
            ContactInfo contactItem = new ContactInfo();
            Map contactFields = (Map)contactsMap.get(contactId);
            if (contactFields != null && !number.equals("0")) {
               // The "0" check runs on the raw string, and only numbers that pass it go through
               // PhoneNumbers.normalize.
               contactItem.phone = PhoneNumbers.normalize(number);
               contactItem.displayName = (String)contactFields.get(displayField);
               contactItem.givenName = (String)contactFields.get(givenField);
               contactItem.familyName = (String)contactFields.get(familyField);
               contactItem.middleName = (String)contactFields.get(middleField);
               contactItem.phoneticGivenName = (String)contactFields.get(phoneticGivenField);
               contactItem.phoneticFamilyName = (String)contactFields.get(phoneticFamilyField);
               contactItem.phoneticMiddleName = (String)contactFields.get(phoneticMiddleField);
               contactList.add(contactItem);
            }
         }

         phoneCursor.close();
         return contactList;
      }

      return contactList;
   }

   /**
    * Returns a map whose only key is "message", holding the stored JSON as a map with "to" set to
    * the id, which replaces any stored "to". Returns null when nothing is stored under the id or
    * the stored text is not valid JSON.
    */
   public HashMap getStoredMessage(String messageId) {
      String stored = this.getPreferences().getString(messageId, null);
      if (stored != null) {
         try {
            HashMap message = new HashMap(1);
            HashMap fields = jsonObjectToMap(new JSONObject(stored));
            fields.put("to", messageId);
            message.put("message", fields);
            return message;
         } catch (JSONException exception) {
            exception.printStackTrace();
            return null;
         }
      }

      return null;
   }

   /**
    * Tells the Dart side that this permission request was refused because another one is still
    * pending.
    */
   @Override
   public void fail() {
      ((MethodChannel.Result)this.target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
   }

   /**
    * Forwards the LocationAvailability held in target to the listener being notified.
    */
   @Override
   public void notifyListener(LocationCallback listener) {
      listener.onLocationAvailability((LocationAvailability)this.target);
   }

   // Serializes the consent map as "1" followed by one status character per consent type.
   @Override
   public String toString() {
      StringBuilder sb;
      switch(this.type) {
         case 17:
            sb = new StringBuilder("1");
            ConsentType[] consentTypes = ConsentType.values();
            int typeCount = consentTypes.length;

            for(int i = 0; i < typeCount; ++i) {
               ConsentType consentType = consentTypes[i];
               ConsentSource status = (ConsentSource)((EnumMap)this.target).get(consentType);
               // Types missing from the map are written as UNSET, so every consent type gets a
               // position in the output.
               if (status == null) {
                  status = ConsentSource.UNSET;
               }

               sb.append(status.code);
            }

            return sb.toString();
         default:
            // Other kinds fall back to Object's default representation.
            return super.toString();
      }
   }

   /**
    * Loads the preferences lazily on first use, in private mode.
    * ContextHolder.applicationContext must already be set.
    */
   public SharedPreferences getPreferences() {
      // Casting null succeeds, so this is a plain null check; a target of any other class throws
      // here instead.
      if ((SharedPreferences)this.target == null) {
         String preferencesName = "io.flutter.plugins.firebase.messaging";
         this.target = ContextHolder.applicationContext.getSharedPreferences(preferencesName, 0);
      }

      return (SharedPreferences)this.target;
   }

   /**
    * Reads the manifest flag firebase_sessions_enabled and returns null when the key is absent,
    * which keeps unset apart from an explicit false.
    */
   public Boolean isSessionsEnabled() {
      Bundle metaData = (Bundle)this.target;
      String enabledKey = "firebase_sessions_enabled";
      return metaData.containsKey(enabledKey) ? metaData.getBoolean(enabledKey) : null;
   }

   /**
    * localeTag is a locale tag. When it is given, resources come from a copy of the configuration
    * set to that locale. The package name always comes from the base context. Returns null when no
    * string resource has that name.
    */
   public String getLocalizedString(String name, String localeTag) {
      // Only the lookup context changes; the base context's configuration is copied before
      // setLocale, never modified.
      LocalizationPlugin localizationPlugin = (LocalizationPlugin)this.target;
      Context resourceContext = localizationPlugin.context;
      if (localeTag != null) {
         Locale locale = LocalizationPlugin.localeFromString(localeTag);
         Configuration configuration = new Configuration(localizationPlugin.context.getResources().getConfiguration());
         configuration.setLocale(locale);
         resourceContext = localizationPlugin.context.createConfigurationContext(configuration);
      }

      String packageName = localizationPlugin.context.getPackageName();
      String TYPE_STRING = "string";
      // getIdentifier returns 0 for an unknown name, and that case becomes null instead of a
      // resource lookup that would throw.
      int id = resourceContext.getResources().getIdentifier(name, TYPE_STRING, packageName);
      return id != 0 ? resourceContext.getResources().getString(id) : null;
   }

   /**
    * Gets the transport factory from the provider on every send and schedules the event as JSON
    * with default priority. The Delegate of kind 13 is passed as the transport's transformer for
    * the payload.
    */
   public void sendSessionEvent(SessionEvent event) {
      Provider provider = (Provider)this.target;
      TransportFactory transportFactory = (TransportFactory)provider.get();
      Encoding encoding = new Encoding("json");
      Delegate transformer = new Delegate(13, this);
      transportFactory.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(new Event(event, Priority.DEFAULT, null), new SessionEventScheduleCallback());
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked because of erasure, so any Throwable is thrown unchanged; the method
      // never completes normally.
      throw (T) thrown;
   }
}
