// Stand-in for Flutter's PlatformViewsChannel.PlatformViewResizeRequest.
package platformview;

/** A platform view's new logical size. */
public final class ViewSize {
    public final int viewId;
    public final double width;
    public final double height;

    public ViewSize(int viewId, double width, double height) {
        this.viewId = viewId;
        this.width = width;
        this.height = height;
    }
}
