package response;

import callback.Callback;

/**
 * Hears a blood-glucose reply (CommandHandler kind 26).
 */
public interface GlucoseResponse extends Callback {
}
