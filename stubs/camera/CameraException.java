// Stand-in for CameraX's CameraInfoUnavailableException / camera-closed failure.
package camera;

/** The camera could not do what was asked. */
public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
