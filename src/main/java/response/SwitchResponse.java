package response;

import callback.Callback;

/**
 * Hears a switch reply (CommandHandler kind 24).
 */
public interface SwitchResponse extends Callback {
}
