// Stand-in for CameraX's image capture exception (not served by Maven Central), under the second name the app uses.
package cameracore;

/**
 * The same failure as camera.Error; the app names it both ways.
 */
public class Error extends camera.Error {
    public Error(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}
