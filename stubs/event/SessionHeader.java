// Stand-in for Media3's RTSP session header (not served by Maven Central).
package event;

/**
 * A Session header: the session id and how long the server keeps an idle session.
 */
public final class SessionHeader {
    public final Object id;
    public final long timeoutMs;

    public SessionHeader(Object id, long timeoutMs) {
        this.id = id;
        this.timeoutMs = timeoutMs;
    }
}
