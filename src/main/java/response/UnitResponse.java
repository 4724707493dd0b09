package response;

import callback.Callback;

/**
 * Hears the watch's units (CommandHandler kind 11).
 */
public interface UnitResponse extends Callback {
}
