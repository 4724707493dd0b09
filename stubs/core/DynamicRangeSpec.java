// Stand-in for CameraX's DynamicRange (not served by Maven Central).
package core;

/**
 * The dynamic range (encoding and bit depth) frames are processed in.
 */
public final class DynamicRangeSpec {
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeSpec(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
