// Stand-in for CameraX's GroupableFeature.
package feature;

/** One camera feature a session can ask for, of one type. */
public class CameraFeature {
    private final Type type;

    public CameraFeature(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The feature types; the first three need a preview or video stream, the last an image capture. */
    public enum Type {
        DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT
    }
}
