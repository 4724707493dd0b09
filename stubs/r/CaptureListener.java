// Stand-in for CameraX's Camera2CameraControlImpl.CaptureResultListener.
package r;

/** A hears each capture result of the repeating request. */
public interface CaptureListener {
    /**
     * Returns nothing here, unlike CameraX, where returning true removes the listener.
     */
    void a(Object captureResult);
}
