package response;

import callback.Callback;

/**
 * Hears the history settings (CommandHandler kind 8).
 */
public interface HistoryResponse extends Callback {
}
