// Stand-in for CameraX's VideoEncoderDataSpace (not served by Maven Central).
package encoder;

/**
 * The color standard, transfer and range an encoder writes (MediaFormat's COLOR_* values; 0 is
 * unspecified).
 */
public final class ColorDataSpace {
    public static final ColorDataSpace UNSPECIFIED = new ColorDataSpace(0, 0, 0);
    public static final ColorDataSpace DEVICE_DEFAULT = new ColorDataSpace(-1, -1, -1);

    public final int standard;
    public final int transfer;
    public final int range;

    public ColorDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }
}
