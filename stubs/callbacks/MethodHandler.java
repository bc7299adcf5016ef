// Stand-in for Flutter's BackGestureChannel default method handler (kind 5): the platform side
// takes no back-gesture calls from Dart, so every call is answered with success(null).
package callbacks;

import channel.Call;
import channel.CallHandler;
import channel.CallResult;

public final class MethodHandler implements CallHandler {
    public MethodHandler(int kind, boolean flag) {
    }

    @Override
    public void onMethodCall(Call call, CallResult result) {
        result.success(null);
    }
}
