// Stand-in for a Media3 session type (not served by Maven Central).
package session;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The session a buffer was filled for, which most callers only pass on. As a player's state holder
 * it keeps its playlist in state.items, read on the thread the session belongs to (ensureReady).
 */
public class Session {
    public final Looper applicationLooper = Looper.getMainLooper();
    public final State state = new State();

    /** Fails when called off the session's thread. */
    public void ensureReady() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("The session is used from a thread other than its own.");
        }
    }

    /** The playlist items, in order. */
    public static final class State {
        public final List items = new ArrayList();
    }
}
