// Stand-in for CameraX's CameraCaptureSessionCompatApi28Impl.
package s;

import android.hardware.camera2.CameraCaptureSession;

/** From API 28 a session takes executors, so no handler parameters are kept. */
public class g_2 extends q1.b_2 {
    public g_2(CameraCaptureSession session, Object parameters) {
        super(session, parameters);
    }
}
