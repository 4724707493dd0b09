// Stand-in for the broadcast receivers of Jieli's classic connector (Jieli SDK, not served by any registry).
package bluetooth3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bluetooth2.BleUuids;
import util.DeviceUtil;

/**
 * The connector's broadcasts, by kind. Kind 0 follows a discovery started to find a device again
 * and reconnects it once found; kind 1 follows the device in flight: once its UUIDs arrive its
 * profiles are connected, and its A2DP or headset connection ends the attempt (connected or
 * failed).
 */
public final class BluetoothEventReceiver extends BroadcastReceiver {
    public final BluetoothConnector connector;
    public final int kind;

    public BluetoothEventReceiver(BluetoothConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (kind == 0) {
            switch (action) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    connector.discovering = true;
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    connector.discovering = false;
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    if (DeviceUtil.isSameDevice(device, connector.discoveryDevice)) {
                        connector.adapter.cancelDiscovery();
                        connector.connectDevice(device);
                    }
                    break;
                default:
                    break;
            }
            return;
        }
        if (!DeviceUtil.isSameDevice(device, connector.pendingDevice)) {
            return;
        }
        if (BluetoothDevice.ACTION_UUID.equals(action)) {
            if (!DeviceUtil.hasUuid(device, BleUuids.audioSinkUuid) || !connector.connectProfiles(device)) {
                connector.notifyResult(device, 0);
            }
        } else if (action.endsWith("CONNECTION_STATE_CHANGED")) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_DISCONNECTED) {
                connector.notifyResult(device, state);
            }
        }
    }
}
