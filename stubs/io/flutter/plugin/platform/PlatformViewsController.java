// Stand-in for Flutter's PlatformViewsController: keeps the platform views by id, each a plain
// View made from the context (no view factories here).
package io.flutter.plugin.platform;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

public class PlatformViewsController {
    public final Context context;
    public final Map<Integer, View> views = new HashMap<>();
    public boolean synchronizeToNativeViewHierarchy = true;

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    public static void ensureValidAndroidVersion(int minSdk) {
        if (Build.VERSION.SDK_INT < minSdk) {
            throw new IllegalStateException("Trying to use platform views with API " + Build.VERSION.SDK_INT + ", required API level is: " + minSdk);
        }
    }

    /** Direction must be 0 (LTR) or 1 (RTL). */
    public static void checkDirection(int direction, int id) {
        if (direction != 0 && direction != 1) {
            throw new IllegalStateException("Unknown direction value " + direction + " (view id: " + id + ")");
        }
    }

    public static void ensureValidRequest(PlatformViewsController controller, PlatformViewsChannel.PlatformViewCreationRequest request) {
        checkDirection(request.direction, request.id);
        if (controller.views.containsKey(request.id)) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.id);
        }
    }

    public View createPlatformView(PlatformViewsChannel.PlatformViewCreationRequest request, boolean wrapContext) {
        // The request's view type and creation parameters play no part in the view that is built
        // here.
        View view = new View(wrapContext ? new MutableContextWrapper(context) : context);
        view.setLayoutDirection(request.direction);
        views.put(request.id, view);
        return view;
    }

    /** The view with this id; an unknown id throws IllegalStateException. */
    public View view(int id) {
        View view = views.get(id);
        if (view == null) {
            throw new IllegalStateException("No platform view with id: " + id);
        }
        return view;
    }
}
