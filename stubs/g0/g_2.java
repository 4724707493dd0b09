// Stand-in for CameraX's Exif wrapper.
package g0;

/** The Exif tags a of an image. */
public class g_2 {
    public final b2.h_2 a;

    public g_2(b2.h_2 exif) {
        this.a = exif;
    }
}
