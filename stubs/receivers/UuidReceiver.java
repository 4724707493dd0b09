// Stand-in for the UUID receiver of Jieli's serial-port connector (Jieli SDK, not served by any registry).
package receivers;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import bluetooth3.DeviceConnectionManager;
import util.DeviceUtil;

/**
 * Checks the UUIDs that the device being connected reports: one without the serial-port service
 * cannot take the data link, so its connection fails (status 0).
 */
public final class UuidReceiver extends BroadcastReceiver {
    public final DeviceConnectionManager manager;
    public final int kind;

    public UuidReceiver(DeviceConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothDevice.ACTION_UUID.equals(intent.getAction())) {
            return;
        }
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (DeviceUtil.isSameDevice(device, manager.connectingDevice)
                && !DeviceUtil.hasUuid(device, (UUID) manager.settings.serviceUuid)) {
            manager.onConnectionResult(device, 0);
        }
    }
}
