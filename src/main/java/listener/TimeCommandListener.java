package listener;

import callback.Callback;

/**
 * Hears the reply to a time the multi-lead ECG operator (ble.command2.CommandHandler) sends.
 */
public interface TimeCommandListener extends Callback {
}
