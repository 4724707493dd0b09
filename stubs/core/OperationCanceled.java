// Stand-in for CameraX's CameraControl.OperationCanceledException (not served by Maven Central).
package core;

/**
 * A camera operation that was cancelled or could not run.
 */
public final class OperationCanceled extends Exception {
    public OperationCanceled(String message) {
        super(message);
    }
}
