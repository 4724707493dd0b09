// Stand-in for CameraX's FutureCallback.
package i0;

/** A on success, d on failure. */
public interface c_2 {
    void a(Object result);

    void d(Throwable error);
}
