// Stand-in for a Media3 session type (not served by Maven Central).
package session;

/**
 * The session a buffer was filled for; the callers only pass it on.
 */
public class Session {
}
