package listener;

import callback.Callback;

/**
 * Hears the value replies CommandSender2 reads.
 */
public interface ValueListener extends Callback {
}
