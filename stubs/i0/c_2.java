package i0;

/** Stand-in for CameraX's FutureCallback: a on success, d on failure. */
public interface c_2 {
    void a(Object result);

    void d(Throwable error);
}
