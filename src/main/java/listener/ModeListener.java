package listener;

import callback.Callback;

/**
 * Hears the mode replies CommandSender2 reads.
 */
public interface ModeListener extends Callback {
}
