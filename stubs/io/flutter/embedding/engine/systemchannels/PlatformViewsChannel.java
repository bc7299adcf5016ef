// Stand-in for Flutter's PlatformViewsChannel: only its nested types.
// PlatformViewCreationRequest: what Dart asks a new platform view to be. The controller stand-in
// makes plain views, so view type, display mode and params are not kept.
// PlatformViewResizeRequest: the new size Dart asks a view to have.
// PlatformViewBufferResized: the resize-completed callback (kind 0); answers the resize call with
// the view's new size.
// PlatformViewTouch: one motion event for a platform view, as Dart sends it. pointerProperties is
// a list of [id, toolType]; pointerCoords a list of [orientation, pressure, size, toolMajor,
// toolMinor, touchMajor, touchMinor, x, y].
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodChannel;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewsChannel {
    public static class PlatformViewCreationRequest {
        public final int id;
        public final double top;
        public final double left;
        public final double width;
        public final double height;
        public final int direction;

        public PlatformViewCreationRequest(int id, String viewType, double top, double left, double width, double height, int direction, int displayMode, ByteBuffer params) {
            this.id = id;
            this.top = top;
            this.left = left;
            this.width = width;
            this.height = height;
            this.direction = direction;
        }
    }

    public static class PlatformViewResizeRequest {
        public final int id;
        public final double width;
        public final double height;

        public PlatformViewResizeRequest(int id, double width, double height) {
            this.id = id;
            this.width = width;
            this.height = height;
        }
    }

    public static class PlatformViewBufferResized {
        public final MethodChannel.Result result;

        public PlatformViewBufferResized(MethodChannel.Result result, int kind) {
            this.result = result;
        }

        public void run(double width, double height) {
            Map<String, Object> size = new HashMap<>();
            size.put("width", width);
            size.put("height", height);
            result.success(size);
        }
    }

    public static class PlatformViewTouch {
        public final int viewId;
        public final Number downTime;
        public final Number eventTime;
        public final int action;
        public final int pointerCount;
        public final Object pointerProperties;
        public final Object pointerCoords;
        public final int metaState;
        public final int buttonState;
        public final float xPrecision;
        public final float yPrecision;
        public final int deviceId;
        public final int edgeFlags;
        public final int source;
        public final int flags;

        /**
         * motionEventId is not kept; Flutter's PlatformViewTouch stores it for looking up the
         * original motion event.
         */
        public PlatformViewTouch(int viewId, Number downTime, Number eventTime, int action, int pointerCount, Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision, float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
            this.viewId = viewId;
            this.downTime = downTime;
            this.eventTime = eventTime;
            this.action = action;
            this.pointerCount = pointerCount;
            this.pointerProperties = pointerProperties;
            this.pointerCoords = pointerCoords;
            this.metaState = metaState;
            this.buttonState = buttonState;
            this.xPrecision = xPrecision;
            this.yPrecision = yPrecision;
            this.deviceId = deviceId;
            this.edgeFlags = edgeFlags;
            this.source = source;
            this.flags = flags;
        }
    }
}
