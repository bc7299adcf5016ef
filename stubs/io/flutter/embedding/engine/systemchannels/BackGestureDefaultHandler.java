// Stand-in for Flutter's BackGestureChannel default method handler (kind 5): the platform side
// takes no back-gesture calls from Dart, so every call is answered with success(null).
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class BackGestureDefaultHandler implements MethodChannel.MethodCallHandler {
    public BackGestureDefaultHandler(int kind, boolean flag) {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }
}
