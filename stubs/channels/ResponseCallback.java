// Stand-in for a Jieli SDK command callback (not served by any registry here).
package channels;

import response.CommandResponse;

/**
 * Hears the answer to a command.
 */
public interface ResponseCallback {
    void onResult(CommandResponse response);
}
