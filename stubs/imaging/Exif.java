// Stand-in for CameraX's Exif helper (not served by Maven Central).
package imaging;

import android.media.ExifInterface;

import metadata.ExifData;

/**
 * Reads what a JPEG's EXIF block says about the image.
 */
public final class Exif {
    public static final ExifDefaults defaults = new ExifDefaults(0);

    public final ExifData data;

    public Exif(ExifData data) {
        this.data = data;
    }

    /**
     * The clockwise turn the EXIF orientation asks for, in degrees; mirrored orientations count
     * by their turn.
     */
    public int getRotation() {
        switch (data.exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return defaults.rotationDegrees;
        }
    }
}
