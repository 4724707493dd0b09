// Stand-in for the reply timeout task of Jieli's Bluetooth OTA SDK (proprietary; not served by any registry here).
package async;

import java.util.List;

import app.bluetooth.callback.MediaConfigBuilder;

import ble.ota.session.DataInfo;

/**
 * Runs when a sent command's reply did not come in time: the command leaves the pending queue of
 * its data handler and its caller hears error 12290 (waiting for data timeout).
 */
public final class SendTask implements Runnable {
    public final MediaConfigBuilder owner;
    public final DataInfo command;

    public SendTask(MediaConfigBuilder owner, DataInfo command) {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public void run() {
        if (((List) owner.listeners).remove(command)) {
            owner.reportError(command, android.support.v4.media.session.a_2.d(12290));
        }
    }
}
