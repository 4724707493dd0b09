/*
 * Runs the retry decisions of BtConnectController on the main thread. It reads and writes the
 * controller's connecting, connected and retryCount fields directly and calls scheduleConnect to
 * start another attempt. Any message other than 17 and 18 is ignored.
 */
package com.evmero.protocol;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.device.BtConnectController;

/**
 * The main-thread handler of the watch's classic Bluetooth link (BtConnectController). Message 17
 * retries a connect that waited for the password check; message 18 ends a connect attempt that
 * got no report within 15 s and tries again while the second try is still to come.
 */
public final class BtConnectHandler extends Handler {
    public final BtConnectController owner;

    public BtConnectHandler(BtConnectController owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 17:
                owner.scheduleConnect("password not checked yet, connect again");
                return;
            case 18:
                // Cleared before the check, so no attempt counts as running even when no retry
                // follows.
                owner.connecting = false;
                // A retryCount of 0 or 1 schedules another connect. At 2 or more, or once
                // connected, the timed-out attempt just ends.
                if (!owner.connected && owner.retryCount < 2) {
                    owner.scheduleConnect("no link report within 15 s, connect again");
                }
                return;
            default:
        }
    }
}
