package listener;

import callback.Callback;

/**
 * Hears the records DateSyncCommand asks the watch for, from a date on.
 */
public interface DateListener extends Callback {
}
