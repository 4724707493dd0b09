// Stand-in for CameraX's SafeCloseable.
package resource;

/** Something to close. */
public interface Disposable {
    void close();
}
