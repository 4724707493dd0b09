// Stand-in for a CameraX camera state observer (not served by Maven Central).
package camera;

import androidx.lifecycle.c0_2;

/**
 * Keeps the last camera state it was told.
 */
public final class CameraStateObserver implements c0_2 {
    public Object state;

    @Override
    public void a(Object value) {
        state = value;
    }
}
