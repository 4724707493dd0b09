package r;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for CameraX's Camera2 camera control: its executor (c), the capture-result listeners it
 * feeds (q adds, r and A remove), whether a repeating request is running (e), and the id of the
 * last session update (E makes a new one).
 */
public final class m_2 {
    public final h0.l_2 c = new h0.l_2();
    public final Set<CaptureListener> listeners = new CopyOnWriteArraySet<>();
    public boolean e;
    public long sessionUpdateId;

    public void q(CaptureListener listener) {
        listeners.add(listener);
    }

    public void r(CaptureListener listener) {
        listeners.remove(listener);
    }

    public void A(CaptureListener listener) {
        r(listener);
    }

    /** Applies the current settings to the session; returns the id of that update. */
    public long E() {
        return ++sessionUpdateId;
    }

    /** Hands a capture result to the listeners. */
    public void a(Object captureResult) {
        for (CaptureListener listener : listeners) {
            // Every listener stays registered after a result, unlike CameraX, which removes those
            // whose callback returns true.
            listener.a(captureResult);
        }
    }
}
