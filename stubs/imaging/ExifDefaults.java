// Stand-in for the defaults of CameraX's Exif helper (not served by Maven Central).
package imaging;

/**
 * The values an image gets when its EXIF block lacks them.
 */
public final class ExifDefaults {
    public final int rotationDegrees;

    public ExifDefaults(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }
}
