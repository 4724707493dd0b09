package readlistener;

import callback.Callback;

/**
 * Hears the reply to a switch the multi-lead ECG operator turns on or off.
 */
public interface ToggleListener extends Callback {
}
