package response;

import callback.Callback;

/**
 * Hears whether a write was taken (CommandHandler kind 22).
 */
public interface WriteResponse extends Callback {
}
