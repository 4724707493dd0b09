package response;

import callback.Callback;

/**
 * Hears a measurement reply (CommandHandler kind 15).
 */
public interface MeasureResponse extends Callback {
}
