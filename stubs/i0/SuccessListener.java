package i0;

/** Stand-in for CameraX's FutureCallback: onResult on success, onError on failure. */
public interface SuccessListener {
    void onResult(Object result);

    void onError(Throwable error);
}
