// Stand-in for the Jieli SDK's operation callback.
package ba;

import ble.callback.ResultCallback;

/**
 * The SDK's result callback (ResultCallback) under the shrinker's name: a on success with the
 * result, onFailure with the error the operation reported. Command callbacks that take a
 * ResultCallback call onComplete, which is the same success.
 */
public interface c_2 extends ResultCallback {
    void a(Object result);

    @Override
    default void onComplete(Object result) {
        a(result);
    }
}
