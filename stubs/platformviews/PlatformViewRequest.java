// Stand-in for Flutter's PlatformViewCreationRequest: what Dart asks a new platform view to be.
package platformviews;

import java.nio.ByteBuffer;

public class PlatformViewRequest {
    public final int id;
    public final String viewType;
    public final double top;
    public final double left;
    public final double width;
    public final double height;
    public final int direction;
    public final int displayMode;
    public final ByteBuffer params;

    public PlatformViewRequest(int id, String viewType, double top, double left, double width, double height, int direction, int displayMode, ByteBuffer params) {
        this.id = id;
        this.viewType = viewType;
        this.top = top;
        this.left = left;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
