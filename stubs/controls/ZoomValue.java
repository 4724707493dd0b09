// Stand-in for CameraX's ZoomState (not served by Maven Central).
package controls;

/**
 * A zoom ratio.
 */
public final class ZoomValue {
    public float ratio;

    public ZoomValue(float ratio) {
        this.ratio = ratio;
    }

    public void setZoomRatio(float ratio) {
        this.ratio = ratio;
    }

    public static ZoomValue copyOf(ZoomValue value) {
        return new ZoomValue(value.ratio);
    }
}
