// Stand-in for a CameraX camera info holder (not served by Maven Central).
package camera;

import androidx.lifecycle.b0_2;

/**
 * A camera's published state.
 */
public class Request {
    public final b0_2 state = new b0_2();

    public b0_2 liveState() {
        return state;
    }
}
