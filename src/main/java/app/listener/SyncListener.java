package app.listener;

import callback.Callback;

/**
 * Hears the step, calorie and distance records SportSyncHandler reads.
 */
public interface SyncListener extends Callback {
}
