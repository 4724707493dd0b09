package app.listener;

import callback.Callback;

/**
 * Hears the sport records SportDataHandler reads.
 */
public interface SportDataListener extends Callback {
}
