// Stand-in for CameraX's Camera2CameraControlImpl (not served by Maven Central).
package camera;

import java.util.ArrayList;

/**
 * A camera's control: capture result listeners and the repeating request it resubmits when a
 * setting changes. The stand-in camera holds no hardware, so a request is only counted.
 */
public final class CameraSessionHolder {
    public final ArrayList<CaptureResultListener> listeners = new ArrayList<>();
    public int submittedRequests;

    public void addCaptureListener(CaptureResultListener listener) {
        listeners.add(listener);
    }

    public void removeCaptureListener(CaptureResultListener listener) {
        listeners.remove(listener);
    }

    public void submitRequest() {
        submittedRequests++;
    }
}
