// Stand-in for CameraX's holder of a CameraDevice.StateCallback (not served by Maven Central).
package camera;

/**
 * Holds a camera state callback that events are forwarded to on another executor.
 */
public final class CameraStateHolder {
    public final Object callback;

    public CameraStateHolder(Object callback) {
        this.callback = callback;
    }
}
