// Stand-in for CameraX's image processing packet (not served by Maven Central), under the second name the app uses.
package processing;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import camera.Image;

import config.CaptureResult;

import imaging.Exif;

/**
 * The packet of packet.ImagePacket with everything the capture knew about the image: its EXIF,
 * size, crop, sensor-to-buffer transform and capture result.
 */
public class ImagePacket extends packet.ImagePacket {
    public final Exif exif;
    public final Size size;
    public final Rect cropRect;
    public final Matrix sensorToBufferTransform;
    public final CaptureResult captureResult;

    public ImagePacket(Image image, Exif exif, int format, Size size, Rect cropRect, int rotationDegrees, Matrix sensorToBufferTransform, CaptureResult captureResult) {
        super(image, format, rotationDegrees);
        this.exif = exif;
        this.size = size;
        this.cropRect = cropRect;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.captureResult = captureResult;
    }
}
