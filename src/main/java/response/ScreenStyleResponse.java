/*
 * Adds one hook called once the screen style has been read.
 */
package response;

import callback.Callback;

/**
 * Hears the watch's screen style (CommandHandler kind 4).
 */
public interface ScreenStyleResponse extends Callback {
    void onScreenStyleRead();
}
