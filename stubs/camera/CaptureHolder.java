// Stand-in for CameraX's holder of a CameraCaptureSession.CaptureCallback (not served by Maven Central).
package camera;

/**
 * Holds a capture callback that events are forwarded to on another executor.
 */
public final class CaptureHolder {
    public final Object callback;

    public CaptureHolder(Object callback) {
        this.callback = callback;
    }
}
