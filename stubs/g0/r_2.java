// Stand-in for CameraX's TransformUtils.
package g0;

import android.graphics.RectF;

/** A_3 is the normalized rectangle, (0, 0) to (1, 1). */
public final class r_2 {
    public static final RectF a_3 = new RectF(0.0F, 0.0F, 1.0F, 1.0F);

    private r_2() {
    }
}
