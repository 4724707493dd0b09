/*
 * Adds one hook called once the configuration has been read.
 */
package response;

import callback.Callback;

/**
 * Hears the watch's configuration (CommandHandler kind 29).
 */
public interface ConfigResponse extends Callback {
    void onConfigRead();
}
