// Stand-in for the closeable side of CameraX's image proxy (not served by Maven Central).
package cameracore;

/**
 * Something that holds a camera buffer until it is closed.
 */
public interface Disposable extends AutoCloseable {
    @Override
    void close();
}
