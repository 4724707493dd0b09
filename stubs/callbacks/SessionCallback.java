// Stand-in for a Flutter camera plug-in session callback (Flutter's plug-ins are not served by any registry).
package callbacks;

/**
 * A capture session callback registered with a handler.
 */
public interface SessionCallback {
}
