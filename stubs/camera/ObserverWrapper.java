// Stand-in for a CameraX LiveData observer wrapper (not served by Maven Central).
package camera;

import androidx.lifecycle.c0_2;

/**
 * Passes values on to the observer it wraps.
 */
public final class ObserverWrapper implements c0_2 {
    public final c0_2 observer;
    public final int kind;

    public ObserverWrapper(c0_2 observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void a(Object value) {
        observer.a(value);
    }
}
