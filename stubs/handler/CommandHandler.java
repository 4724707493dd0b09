// Stand-in for a Jieli SDK command owner (not served by any registry here).
package handler;

import response.CommandResponse;

/**
 * Hears every answer to the commands it sent.
 */
public interface CommandHandler {
    void onResponse(CommandResponse response);
}
