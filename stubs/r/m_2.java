package r;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for CameraX's Camera2 camera control: its executor (c), the capture-result listeners it
 * feeds (q adds, r removes), and whether a repeating request is running (e).
 */
public final class m_2 {
    public final h0.l_2 c = new h0.l_2();
    public final Set<m0> listeners = new CopyOnWriteArraySet<>();
    public boolean e;

    public void q(m0 listener) {
        listeners.add(listener);
    }

    public void r(m0 listener) {
        listeners.remove(listener);
    }

    /** Hands a capture result to the listeners. */
    public void a(Object captureResult) {
        for (m0 listener : listeners) {
            listener.a(captureResult);
        }
    }
}
