// Stand-in for Flutter's PlatformViewsController handler of the platform views channel, working on
// its controller. Sizes and offsets are taken as pixels; an unknown view id throws
// IllegalStateException.
package io.flutter.plugin.platform;

import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

public class PlatformViewsHandler {
    public final PlatformViewsController controller;

    public PlatformViewsHandler(PlatformViewsController controller) {
        this.controller = controller;
    }

    private static void place(View view, double left, double top, double width, double height) {
        int l = (int) Math.round(left);
        int t = (int) Math.round(top);
        view.layout(l, t, l + (int) Math.round(width), t + (int) Math.round(height));
    }

    /** Creates the view at its place and size; returns its id. */
    public long create(PlatformViewsChannel.PlatformViewCreationRequest request) {
        PlatformViewsController.ensureValidRequest(controller, request);
        place(controller.createPlatformView(request, true), request.left, request.top, request.width, request.height);
        return request.id;
    }

    public void offset(int id, double top, double left) {
        View view = controller.view(id);
        place(view, left, top, view.getWidth(), view.getHeight());
    }

    public void resize(PlatformViewsChannel.PlatformViewResizeRequest request, PlatformViewsChannel.PlatformViewBufferResized callback) {
        View view = controller.view(request.id);
        place(view, view.getLeft(), view.getTop(), request.width, request.height);
        // Reports the laid-out size in pixels, where Flutter first converts it back to logical
        // pixels.
        callback.run(view.getWidth(), view.getHeight());
    }

    public void clearFocus(int id) {
        controller.view(id).clearFocus();
    }

    /** Rebuilds the motion event from Dart's values and dispatches it to the view. */
    public void onTouch(PlatformViewsChannel.PlatformViewTouch touch) {
        View view = controller.view(touch.viewId);
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[touch.pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[touch.pointerCount];
        for (int i = 0; i < touch.pointerCount; i++) {
            List p = (List) ((List) touch.pointerProperties).get(i);
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (Integer) p.get(0);
            properties[i].toolType = (Integer) p.get(1);
            List<Number> c = (List<Number>) ((List) touch.pointerCoords).get(i);
            MotionEvent.PointerCoords pc = coords[i] = new MotionEvent.PointerCoords();
            // Each value is taken as given, whereas Flutter multiplies x, y and the tool and touch
            // axes by the screen density.
            pc.orientation = c.get(0).floatValue();
            pc.pressure = c.get(1).floatValue();
            pc.size = c.get(2).floatValue();
            pc.toolMajor = c.get(3).floatValue();
            pc.toolMinor = c.get(4).floatValue();
            pc.touchMajor = c.get(5).floatValue();
            pc.touchMinor = c.get(6).floatValue();
            pc.x = c.get(7).floatValue();
            pc.y = c.get(8).floatValue();
        }
        MotionEvent event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action, touch.pointerCount, properties, coords, touch.metaState, touch.buttonState, touch.xPrecision, touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void setDirection(int id, int direction) {
        PlatformViewsController.checkDirection(direction, id);
        controller.view(id).setLayoutDirection(direction);
    }

    public void dispose(int id) {
        controller.view(id);
        controller.views.remove(id);
    }
}
