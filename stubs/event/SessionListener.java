// Stand-in for Media3's RTSP session info listener (not served by Maven Central).
package event;

/**
 * Hears an RTSP session fail.
 */
public interface SessionListener {
    void onError(String message, Throwable cause);
}
