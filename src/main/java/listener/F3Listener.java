/*
 * Adds one hook with no arguments, called when a frame arrives.
 */
package listener;

import callback.Callback;

/**
 * Hears the watch's 0xF3 data-acquisition frames (F3ResponseHandler).
 */
public interface F3Listener extends Callback {
    void onReceived();
}
