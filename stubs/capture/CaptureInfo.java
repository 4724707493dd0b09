// Stand-in for CameraX's capture output information (not served by Maven Central).
package capture;

import android.graphics.Matrix;
import android.graphics.Rect;

/**
 * How a captured image is to be cropped and turned, and how sensor points map to its buffer.
 */
public final class CaptureInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;

    public CaptureInfo(Rect cropRect, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
    }
}
