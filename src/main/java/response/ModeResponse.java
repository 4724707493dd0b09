/*
 * Adds a single hook called when the mode read finishes.
 */
package response;

import callback.Callback;

/**
 * Hears the end of a mode read (CommandHandler kind 3).
 */
public interface ModeResponse extends Callback {
    void onComplete();
}
