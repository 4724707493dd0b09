// Stand-in for CameraX's Camera (not served by Maven Central).
package camera;

/**
 * A camera and its info.
 */
public final class CameraHandle {
    public final Request info = new Request();

    public Request cameraInfo() {
        return info;
    }
}
