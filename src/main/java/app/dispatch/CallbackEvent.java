/*
 * One method: dispatch receives a single callback, so a caller repeats it for each callback it
 * holds.
 */
package app.dispatch;

import ble.callback.AbstractBleCallback;

/**
 * An event the BLE callback manager replays to each registered AbstractBleCallback; the event
 * classes beside it implement it.
 */
public interface CallbackEvent {
    void dispatch(AbstractBleCallback bleCallback);
}
