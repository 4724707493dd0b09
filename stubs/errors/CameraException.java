// Stand-in for CameraX's CameraControl.OperationCanceledException (not served by Maven Central).
package errors;

/**
 * A camera operation that could not run or was cancelled.
 */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
