// Stand-in for androidx's ExifInterface, over the platform's android.media.ExifInterface.
package exif;

import android.media.ExifInterface;

import java.io.IOException;

/** The Exif data of one image file: read, change and save attributes. */
public final class FileSource {
    private final ExifInterface exif;

    public FileSource(String path) throws IOException {
        this.exif = new ExifInterface(path);
    }

    public String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }
}
