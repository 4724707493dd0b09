package listener;

import callback.Callback;

/**
 * Hears the health settings CommandRouter reads (modes other than 0 and 1).
 */
public interface HealthListener extends Callback {
}
