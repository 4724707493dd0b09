// Stand-in for CameraX's image processing packet (not served by Maven Central).
package packet;

/**
 * An image on its way through capture processing, with the format and rotation to apply.
 */
public class ImagePacket {
    public final Object data;
    public final int format;
    public final int rotationDegrees;

    public ImagePacket(Object data, int format, int rotationDegrees) {
        this.data = data;
        this.format = format;
        this.rotationDegrees = rotationDegrees;
    }
}
