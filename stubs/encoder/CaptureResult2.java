// Stand-in for CameraX's EncodeException (not served by Maven Central).
package encoder;

/**
 * An encoder failure with its message and cause.
 */
public final class CaptureResult2 extends Exception {
    public CaptureResult2(String message, Throwable cause) {
        super(message, cause);
    }
}
