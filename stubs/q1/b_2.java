// Stand-in for CameraX's CameraCaptureSessionCompatBaseImpl.
package q1;

import android.hardware.camera2.CameraCaptureSession;

/** The capture session a and the parameters b it is used with. */
public class b_2 {
    public final CameraCaptureSession a;
    public final Object b;

    public b_2(CameraCaptureSession session, Object parameters) {
        this.a = session;
        this.b = parameters;
    }
}
