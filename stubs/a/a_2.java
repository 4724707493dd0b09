// Stand-in for androidx's ContextCompat (h = checkSelfPermission).
package a;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import java.util.concurrent.Executor;

/**
 * Merged by the shrinker with the static application context (a_3) that the BLE client library
 * keeps.
 */
public final class a_2 {
    public static Context a_3;

    /**
     * CameraX's direct executor: runs each task on the calling thread.
     */
    public static Executor s() {
        return Runnable::run;
    }

    public static int h(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Fails with IllegalStateException(message) when expression is false (CameraX's checkState). */
    public static void i(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * CameraX's YUV_420_888 to JPEG step: the image's planes as NV21, cropped to cropRect and
     * encoded at quality. The rotation is the caller's to put in the Exif it builds.
     */
    public static byte[] T(y.f1_2 image, Rect cropRect, int quality, int rotationDegrees) throws n0.a_2 {
        // Unlike CameraX, which writes rotationDegrees into the JPEG's Exif, this stub never reads
        // it.
        int width = image.getWidth();
        int height = image.getHeight();
        y.e1_2[] planes = image.c();
        byte[] nv21 = new byte[width * height * 3 / 2];
        int out = 0;
        ByteBuffer luma = planes[0].c();
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                nv21[out++] = luma.get(row * planes[0].a() + column * planes[0].b());
            }
        }
        // NV21 keeps the chroma at half resolution, V before U in each pair.
        ByteBuffer u = planes[1].c();
        ByteBuffer v = planes[2].c();
        for (int row = 0; row < height / 2; row++) {
            for (int column = 0; column < width / 2; column++) {
                nv21[out++] = v.get(row * planes[2].a() + column * planes[2].b());
                nv21[out++] = u.get(row * planes[1].a() + column * planes[1].b());
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        if (!new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(cropRect, quality, jpeg)) {
            throw new n0.a_2("YuvImage failed to encode jpeg.");
        }
        return jpeg.toByteArray();
    }
}
