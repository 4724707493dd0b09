// Stand-in for a Jieli SDK command request (not served by any registry here).
package requests;

import channels.ResponseCallback;

/**
 * A command sent to a device and the callback (optional) that hears its answer.
 */
public final class CommandRequest {
    public final ResponseCallback callback;

    public CommandRequest(ResponseCallback callback) {
        this.callback = callback;
    }
}
