package listener;

import callback.Callback;

/**
 * Hears the records the ECG operators read by index.
 */
public interface IndexedCommandListener extends Callback {
}
