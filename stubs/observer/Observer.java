// Stand-in for a Media3 listener interface (not served by Maven Central).
package observer;

/**
 * Told when the work it watches starts and when it fails.
 */
public interface Observer {
    void onStart();

    void onError(String message);
}
