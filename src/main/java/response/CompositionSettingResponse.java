/*
 * Adds hooks for settings read from the watch and settings it reports.
 */
package response;

import callback.Callback;

/**
 * Hears the body-composition settings (CommandHandler kind 25).
 */
public interface CompositionSettingResponse extends Callback {
    void onRead();

    void onReported();
}
