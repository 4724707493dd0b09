package response;

import callback.Callback;

/**
 * Hears a detection reply (CommandHandler kind 27).
 */
public interface DetectResponse extends Callback {
}
