/*
 * Relays profile and device state callbacks to one of two owners chosen by kind. Kind 0 posts a
 * fixed StateEvent on a ConnectionManager's dispatcher for each callback type, ignoring device and
 * state. Any other kind passes state and connection-state changes to
 * DeviceConnectionManager.scheduleReconnect and ignores the rest. Service connection changes do
 * nothing for either kind.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.ParcelUuid;

import bluetooth3.DeviceConnectionManager;

import link.StateEvent;

import listener.ProfileStateListener;

public final class ProfileListener implements ProfileStateListener {
    /**
     * 0 targets a ConnectionManager; every other value targets a DeviceConnectionManager.
     */
    public final int kind;
    public final Object target;

    public ProfileListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Unused no-op handlers
    private void ignoreServiceChange(boolean success, int profileId, BluetoothProfile profile) {
    }

    private void ignoreDeviceState(BluetoothDevice blueDevice, int deviceState) {
    }

    private void ignoreUuids(BluetoothDevice blueDevice, ParcelUuid[] uuids) {
    }

    private void ignoreProfileChange(boolean success, int profileId, BluetoothProfile profile) {
    }

    @Override
    public void onStateChanged(BluetoothDevice blueDevice, int stateCode) {
        switch (this.kind) {
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(9));
                break;
            default:
                // Both state callbacks call the same static scheduleReconnect with the same
                // arguments, so the manager cannot tell which callback fired.
                DeviceConnectionManager.scheduleReconnect((DeviceConnectionManager) this.target, blueDevice, stateCode);
        }
    }

    @Override
    public void onServiceConnectionChanged(boolean success, int profileId, BluetoothProfile profile) {
        switch (this.kind) {
            case 0:
                break;

            default:
                break;
        }
    }

    @Override
    public void onUuidsFetched(BluetoothDevice blueDevice, ParcelUuid[] uuids) {
        switch (this.kind) {
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(8));
                return;

            // The fetched UUIDs are not forwarded; kind 0 only signals that a fetch arrived.
            default:
                return;
        }
    }

    @Override
    public void onConnectionStateChanged(BluetoothDevice blueDevice, int stateCode) {
        switch (this.kind) {
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(10));
                return;

            default:
                DeviceConnectionManager.scheduleReconnect((DeviceConnectionManager) this.target, blueDevice, stateCode);
        }
    }

    @Override
    public void onDeviceStateChanged(BluetoothDevice blueDevice, int deviceState) {
        switch (this.kind) {
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(0));
                return;

            // Other kinds ignore device state changes.
            default:
        }
    }

}
