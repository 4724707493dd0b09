package response;

import callback.Callback;

/**
 * Hears whether a function was switched on (CommandHandler kind 0).
 */
public interface OpenResponse extends Callback {
}
