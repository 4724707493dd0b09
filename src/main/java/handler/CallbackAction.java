/*
 * One operation applied to a BLE callback.
 */
package handler;

import ble.callback.AbstractBleCallback;

/**
 * Something done to a BLE callback.
 */
public interface CallbackAction {
    void run(AbstractBleCallback callback);
}
