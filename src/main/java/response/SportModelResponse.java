package response;

import callback.Callback;

/**
 * Hears the sport-model days (CommandHandler kind 11).
 */
public interface SportModelResponse extends Callback {
}
