// Stand-in for the resize-completed callback of Flutter's platform views channel (kind 0): answers
// the resize call with the view's new size.
package platformviews;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class ResizeCallback {
    public final MethodChannel.Result result;

    public ResizeCallback(MethodChannel.Result result, int kind) {
        this.result = result;
    }

    public void run(double width, double height) {
        Map<String, Object> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        result.success(size);
    }
}
