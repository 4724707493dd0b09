/*
 * Adds one hook called when the watch reports a setting.
 */
package response;

import callback.Callback;

/**
 * Hears a setting's reply (CommandHandler kinds 7 and 17).
 */
public interface SettingResponse extends Callback {
    void onReported();
}
