// Stand-in for CameraX's ProcessingNode input to JPEG encoding.
package d0;

/** The image packet a and the JPEG quality b to encode it at. */
public class b_2 {
    public final o0.b_2 a;
    public final int b;

    public b_2(o0.b_2 packet, int jpegQuality) {
        this.a = packet;
        this.b = jpegQuality;
    }
}
