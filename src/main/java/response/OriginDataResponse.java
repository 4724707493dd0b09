package response;

import callback.Callback;

/**
 * Hears the day counts of the stored history (CommandHandler kind 10).
 */
public interface OriginDataResponse extends Callback {
}
