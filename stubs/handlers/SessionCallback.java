// Stand-in for a CameraX encoder session callback (not served by Maven Central).
package handlers;

import processing.EncoderSession;

/**
 * Follows a session's configuration: a failure releases the session (state 4) and completes its
 * released future.
 */
public final class SessionCallback implements i0.c_2 {
    public final EncoderSession session;
    public final int kind;

    public SessionCallback(EncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void a(Object result) {
    }

    @Override
    public void d(Throwable error) {
        session.state = 4;
        if (session.releasedCompleter != null) {
            session.releasedCompleter.set(null);
        }
    }
}
