package response;

import callback.Callback;

/**
 * Hears a mode switch reply (CommandHandler kind 16).
 */
public interface ModeSwitchResponse extends Callback {
}
