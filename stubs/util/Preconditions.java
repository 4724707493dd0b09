// Stand-in for CameraX's image and argument checks (ImageUtil, Preconditions; not served by Maven Central).
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import camera.Image;

import cameracore.Disposable;

import java.nio.ByteBuffer;

/**
 * Checks on arguments and the conversion of camera images to bitmaps.
 */
public final class Preconditions {
    /**
     * ImageFormat.JPEG and ImageFormat.JPEG_R.
     */
    public static boolean isJpegFormat(int format) {
        return format == 256 || format == 4101;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /**
     * Decodes a JPEG image, or copies an RGBA one, into a bitmap. Other formats are refused.
     */
    public static Bitmap toBitmap(Disposable disposable) {
        Image image = (Image) disposable;
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        buffer.rewind();
        if (isJpegFormat(image.getFormat())) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // CameraX also converts YUV_420_888 images; this stub refuses them.
        if (image.getFormat() != 1) {
            throw new IllegalArgumentException("Incorrect image format of the input image proxy: " + image.getFormat());
        }
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        // CameraX honours the plane's row stride; this copy assumes rows without padding.
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }
}
