package response;

import callback.Callback;

/**
 * Hears a query reply (CommandHandler kind 28).
 */
public interface QueryResponse extends Callback {
}
