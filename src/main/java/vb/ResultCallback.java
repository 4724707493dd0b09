package vb;

import callback.Callback;

/**
 * Hears the sleep and reminder records SleepRecordAssembler reads.
 */
public interface ResultCallback extends Callback {
}
