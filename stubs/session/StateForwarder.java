// Stand-in for CameraX's capture session state callback forwarder (not served by Maven Central).
package session;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Forwards capture session events to a callback on another executor.
 */
public final class StateForwarder {
    public final CameraCaptureSession.StateCallback callback;

    public StateForwarder(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
