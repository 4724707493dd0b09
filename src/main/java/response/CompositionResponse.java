/*
 * Adds separate hooks for a failed read and a failed write.
 */
package response;

import callback.Callback;

/**
 * Hears a body-composition reading (CommandHandler kind 6).
 */
public interface CompositionResponse extends Callback {
    void onReadFailure();

    void onWriteFailure();
}
