// Stand-in for Media3's MediaSessionImpl (not served by Maven Central).
package mediasession;

/**
 * A media session: its controllers and the name of the client that spoke last.
 */
public final class SessionImpl {
    public final SessionController controller = new SessionController();
    public String clientName;
}
