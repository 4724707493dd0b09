// Stand-in for Media3 session's controller list (not served by Maven Central).
package mediasession;

/**
 * The controllers of a session; dirty marks a change not yet published, which update publishes.
 */
public final class SessionController {
    public final SessionHandler handler = new SessionHandler();
    public boolean dirty;
    public int updates;

    public void update() {
        if (dirty) {
            updates++;
            dirty = false;
        }
    }
}
