// Stand-in for Flutter's PlatformViewCreationRequest: what Dart asks a new platform view to be.
// The controller stand-in makes plain views, so view type, display mode and params are not kept.
package platformviews;

import java.nio.ByteBuffer;

public class PlatformViewRequest {
    public final int id;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final int direction;

    public PlatformViewRequest(int id, String viewType, double top, double left, double width, double height, int direction, int displayMode, ByteBuffer params) {
        this.id = id;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
    }
}
