package response;

import callback.Callback;

/**
 * Hears a workout's data (CommandHandler kind 18).
 */
public interface WorkoutDataResponse extends Callback {
}
