// Stand-in for the Jieli Bluetooth SDK's system Bluetooth receiver (proprietary; not served by any
// registry here).
package app.bluetooth.callback;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.bluetooth.BaseWatchManager;

/**
 * Registers itself for the phone's Bluetooth broadcasts and tells manager of a dropped link and of
 * HFP (profile 1) and A2DP (profile 2) state changes.
 */
public final class WatchListener extends BroadcastReceiver {
    public final BaseWatchManager manager;

    public WatchListener(Context context, BaseWatchManager manager) {
        this.manager = manager;
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        String action = intent.getAction();
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
        if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
            manager.onDeviceDisconnected(device);
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            manager.onProfileStateChanged(device, 1, state);
        } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            manager.onProfileStateChanged(device, 2, state);
        }
    }
}
