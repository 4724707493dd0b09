package response;

import callback.Callback;

/**
 * Hears a status reply (CommandHandler kind 23).
 */
public interface StatusResponse extends Callback {
}
