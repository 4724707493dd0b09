// Stand-in for Guava's FutureCallback as CameraX uses it (not served one to one by Maven Central).
package futures;

/**
 * Hears how a future ended.
 */
public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
