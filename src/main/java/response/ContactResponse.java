/*
 * Adds a hook for a contacts reply that carries no data.
 */
package response;

import callback.Callback;

/**
 * Hears the contacts reply (CommandHandler kind 19).
 */
public interface ContactResponse extends Callback {
    void onNoData();
}
