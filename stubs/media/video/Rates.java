// Stand-in for CameraX's resolved capture and encode frame rates (androidx.camera, not served as a plain jar here).
package media.video;

/**
 * The frame rate a camera captures at and the one the encoder encodes at.
 */
public class Rates {
    public final int captureRate;
    public final int encodeRate;

    public Rates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}
