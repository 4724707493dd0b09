// Stand-in for androidx's ExifInterface, over the platform's.
package b2;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** The Exif tags of a JPEG read from a stream. */
public class h_2 extends ExifInterface {
    public h_2(InputStream stream) throws IOException {
        super(stream);
    }
}
