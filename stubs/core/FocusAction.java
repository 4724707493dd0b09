// Stand-in for CameraX's FocusMeteringAction (not served by Maven Central).
package core;

import java.util.List;

/**
 * Where to focus (af), meter exposure (ae) and white balance (awb), as points, and after how many
 * ms (0 never) the camera goes back to automatic.
 */
public final class FocusAction {
    /**
     * A point of the picture in [0, 1] on both axes, with the share of the picture's shorter side
     * its region covers.
     */
    public static final class Point {
        public final float x;
        public final float y;
        public final float size;

        public Point(float x, float y, float size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    public final List<Point> afPoints;
    public final List<Point> aePoints;
    public final List<Point> awbPoints;
    public final long autoCancelDuration;

    public FocusAction(List<Point> afPoints, List<Point> aePoints, List<Point> awbPoints, long autoCancelDuration) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelDuration = autoCancelDuration;
    }
}
