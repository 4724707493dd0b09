// Stand-in for the Jieli SDK's operation callback.
package ba;

import app.protocol2.ErrorInfo;

/** A on success with the result, onFailure with the error the operation reported. */
public interface c_2 {
    void a(Object result);

    void onFailure(ErrorInfo error);
}
