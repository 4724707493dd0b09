// Stand-in for CameraX's FutureCallback, as the camera plug-in implements it.
package async;

/** onComplete on success, onException on failure. */
public interface CompletionCallback {
    void onComplete(Object result);

    void onException(Throwable error);
}
