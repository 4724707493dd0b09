package response;

import callback.Callback;

/**
 * Hears the blood-oxygen settings (CommandHandler kind 9).
 */
public interface Spo2hResponse extends Callback {
}
