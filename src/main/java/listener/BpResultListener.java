package listener;

import callback.Callback;

/**
 * Hears the blood-pressure measurement CommandRouter reads (mode 1).
 */
public interface BpResultListener extends Callback {
}
