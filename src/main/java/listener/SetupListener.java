package listener;

import callback.Callback;

/**
 * Hears the reply to a text CommandRouter writes (mode 0).
 */
public interface SetupListener extends Callback {
}
