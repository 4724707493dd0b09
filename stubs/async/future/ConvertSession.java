// Stand-in for Guava's ListenableFuture as CameraX returns it (not served as a plain jar here).
package async.future;

/**
 * A result that is ready or comes later.
 */
public interface ConvertSession {
    Object get() throws Exception;

    boolean isDone();
}
