/*
 * Receives a request's outcome, either an error status or a completed result.
 */
package bluetooth.callbacks;

import app.protocol.StatusInfo;

public interface ResponseCallback {
    void onError(StatusInfo statusInfo);
    void onComplete(Object result);
}
