// Stand-in for CameraX's image reader factory (not served by Maven Central).
package imaging;

/**
 * Makes the readers that converted images are written to.
 */
public final class FileUtils {
    /**
     * A reader of images of one size and PixelFormat.
     */
    public static final class Reader {
        public final int width;
        public final int height;
        public final int format;

        Reader(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }
    }

    /**
     * maxImages bounds how many images are out at once; this stand-in hands out one at a time.
     */
    public static Reader createReader(int width, int height, int format, int maxImages) {
        return new Reader(width, height, format);
    }
}
