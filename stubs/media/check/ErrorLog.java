// Stand-in for CameraX's null checks (androidx.camera, not served as a plain jar here).
package media.check;

/**
 * Fails on a missing required value.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }
}
