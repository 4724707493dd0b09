package response;

import callback.Callback;

/**
 * Hears a workout reply (CommandHandler kind 18).
 */
public interface WorkoutResponse extends Callback {
}
