package vb;

import java.util.List;

import callback.Callback;
import app.model.ReminderConfig;

/**
 * Hears the sleep and reminder records SleepRecordAssembler reads.
 */
public interface ResultCallback extends Callback {
    /** Hears the reminders of a whole multi-part reminder list. */
    void onReminders(List<ReminderConfig> reminders);
}
