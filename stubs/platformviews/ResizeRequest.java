// Stand-in for Flutter's PlatformViewResizeRequest.
package platformviews;

public class ResizeRequest {
    public final int id;
    public final double width;
    public final double height;

    public ResizeRequest(int id, double width, double height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }
}
