// Stand-in for CameraX's processing Packet.
package o0;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

/**
 * One image on its way through the capture pipeline: the data a (an image or JPEG bytes), its Exif
 * b, format c, size d, crop e, rotation f, sensor-to-buffer transform g and capture result h.
 */
public class b_2 {
    public final Object a;
    public final g0.g_2 b;
    public final int c;
    public final Size d;
    public final Rect e;
    public final int f;
    public final Matrix g;
    public final e0.v_2 h;

    public b_2(Object data, g0.g_2 exif, int format, Size size, Rect cropRect, int rotationDegrees,
            Matrix sensorToBufferTransform, e0.v_2 captureResult) {
        this.a = data;
        this.b = exif;
        this.c = format;
        this.d = size;
        this.e = cropRect;
        this.f = rotationDegrees;
        this.g = sensorToBufferTransform;
        this.h = captureResult;
    }
}
