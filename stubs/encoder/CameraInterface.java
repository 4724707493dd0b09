// Stand-in for CameraX's EncoderCallback (not served by Maven Central).
package encoder;

/**
 * Hears an encoder stop or fail.
 */
public interface CameraInterface {
    void onEncodeStop();

    void onEncodeError(CaptureResult2 error);
}
