// Stand-in for CameraX's TransformUtils (not served by Maven Central).
package imaging;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Turns, rectangles and the matrices between them.
 */
public final class Transforms {
    /**
     * The angle in [0, 360).
     */
    public static int normalizeDegrees(int degrees) {
        return ((degrees % 360) + 360) % 360;
    }

    /**
     * Whether a turn by degrees swaps width and height; degrees must be a multiple of 90.
     */
    public static boolean isQuarterTurn(int degrees) {
        int normalized = normalizeDegrees(degrees);
        if (normalized % 90 != 0) {
            throw new IllegalArgumentException("Invalid rotation degrees: " + degrees);
        }
        return normalized == 90 || normalized == 270;
    }

    /**
     * The matrix that maps source onto target, turning it clockwise by rotationDegrees and
     * mirroring it left to right when mirroring is set.
     */
    public static Matrix rectToRect(RectF source, RectF target, int rotationDegrees, boolean mirroring) {
        RectF unit = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(source, unit, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirroring) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(unit, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
