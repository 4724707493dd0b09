// Stand-in for CameraX's encoder InputBuffer.
package c1;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One input buffer of an encoder: its presentation time a (set by b), whether it ends the stream
 * (h), whether it is already submitted or cancelled (f), and d, done once it is.
 */
public class r_2 {
    public long a;
    public boolean h;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public final h1.m_2 d = new h1.m_2();

    public void b(long presentationTimeUs) {
        this.a = presentationTimeUs;
    }

    /** Submits the buffer to the encoder; false when it was already submitted or cancelled. */
    public boolean c() {
        if (f.getAndSet(true)) {
            return false;
        }
        // Queues nothing, unlike CameraX's InputBuffer, which queues the buffer to its MediaCodec
        // on submit.
        d.set(null);
        return true;
    }
}
