// Stand-in for the Jieli SDK's operation callback.
package ba;

import app.protocol2.ErrorInfo;

import ble.callback.ResultCallback;

/**
 * A on success with the result, onFailure with the error the operation reported: the RCSP
 * client's result callback (ble.callback.ResultCallback) under its shrunk name, so onComplete is a.
 */
public interface c_2 extends ResultCallback {
    void a(Object result);

    @Override
    default void onComplete(Object result) {
        a(result);
    }

    @Override
    void onFailure(ErrorInfo error);
}
