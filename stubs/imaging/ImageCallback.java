// Stand-in for a CameraX callback interface (not served by Maven Central).
package imaging;

/**
 * Told when the work it watches is closed.
 */
public interface ImageCallback {
    void close();
}
