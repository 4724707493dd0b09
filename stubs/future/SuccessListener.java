// Stand-in for CameraX's FutureCallback, as the recorder and camera plug-in implement it.
package future;

/** onComplete on success, onFailure on failure. */
public interface SuccessListener {
    void onComplete(Object result);

    void onFailure(Throwable error);
}
