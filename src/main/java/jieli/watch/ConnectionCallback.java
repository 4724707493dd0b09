/*
 * Registered by JLWatchManager with the WatchOpImpl singleton; connect and disconnect events both
 * just set the manager's updateFlag to true.
 */
package jieli.watch;

import android.bluetooth.BluetoothDevice;

import ble.callback.AbstractBleCallback;

public final class ConnectionCallback extends AbstractBleCallback {
    public final JLWatchManager manager;

    public ConnectionCallback(JLWatchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConnected(BluetoothDevice device) {
        this.manager.updateFlag = true;
    }

    @Override
    public final void onDisconnected(BluetoothDevice device) {
        // Same effect as onConnected, so the flag records that something changed, not which way.
        this.manager.updateFlag = true;
    }
}
