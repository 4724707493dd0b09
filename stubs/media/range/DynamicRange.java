// Stand-in for CameraX's DynamicRange (androidx.camera, not served as a plain jar here).
package media.range;

/**
 * A dynamic range: its encoding and its bit depth (8 for SDR, 10 for HDR).
 */
public class DynamicRange {
    public final int encoding;
    public final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
