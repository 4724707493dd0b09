// Stand-in for AndroidX ExifInterface (not served by Maven Central), read through Android's own.
package metadata;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * The EXIF block of a JPEG.
 */
public final class ExifData {
    public final ExifInterface exif;

    public ExifData(InputStream input) throws IOException {
        this.exif = new ExifInterface(input);
    }
}
