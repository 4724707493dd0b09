package response;

import callback.Callback;

/**
 * Hears the step, distance and calorie counts (CommandHandler kinds 12 and 13).
 */
public interface StepResponse extends Callback {
}
