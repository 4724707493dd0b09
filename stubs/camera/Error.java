// Stand-in for CameraX's image capture exception (not served by Maven Central).
package camera;

/**
 * A capture that failed, with the CameraX error code.
 */
public class Error extends Exception {
    public final int code;

    public Error(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
