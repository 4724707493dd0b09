package response;

import callback.Callback;

/**
 * Hears a level setting's reply (CommandHandler kind 5).
 */
public interface LevelResponse extends Callback {
}
