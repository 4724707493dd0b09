// Stand-in for a CameraX query callback holder (not served by Maven Central).
package cameraimpl;

import java.util.List;

/**
 * Holds the callback that hears a list result or an error.
 */
public final class CallbackHolder {
    /**
     * Hears the result of a query.
     */
    public interface Callback {
        void onResult(List result);

        void onError(Throwable error);
    }

    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
