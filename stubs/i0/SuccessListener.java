// Stand-in for CameraX's FutureCallback.
package i0;

/** OnResult on success, onError on failure. */
public interface SuccessListener {
    void onResult(Object result);

    void onError(Throwable error);
}
