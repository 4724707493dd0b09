/*
 * Passes service status changes to a ConnectionManager. Event 11 is posted for every change, and
 * any status other than 1 goes to handleDeviceEvent, where 0 removes the device and 2 adds it.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;

import link.StateEvent;

import listener.ServiceListener;

import util.DeviceUtil;

import java.util.Objects;
import java.util.UUID;

public final class ServiceDiscoveryListener implements ServiceListener {
    public final ConnectionManager manager;

    public ServiceDiscoveryListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public void onServiceCleared(BluetoothDevice blueDevice) {
    }

    @Override
    public void onServiceStateChanged(BluetoothDevice device, UUID uuid, int status) {
        this.manager.dispatcher.post(new StateEvent(11));
        DeviceUtil.describe(device);
        Objects.toString(uuid);
        if (status != 1) {
            this.manager.handleDeviceEvent(device, status);
        }
    }
}
