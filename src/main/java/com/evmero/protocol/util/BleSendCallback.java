/*
 * The base does nothing, so a caller that needs write results overrides onSent.
 */
package com.evmero.protocol.util;

import app.ble.send.BleSendTask;

/**
 * Told the outcome of each packet write that BleSender queued: the task carries the GATT status.
 */
public class BleSendCallback {
    public void onSent(BleSendTask task) {
    }
}
