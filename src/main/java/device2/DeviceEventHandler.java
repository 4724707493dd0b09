/*
 * BrowseCallback subclass that keeps only the int it is given; the owner argument is not stored,
 * and every handler body shown does nothing.
 */
package device2;

import android.bluetooth.BluetoothDevice;

import browse.BrowseCallback;

public final class DeviceEventHandler extends BrowseCallback {

    public final int retryCount;

    public DeviceEventHandler(Object owner, int retryCount) {
        super();
        this.retryCount = retryCount;
    }

    private final void handleConnect(BluetoothDevice device) {
    }

    private final void handleDisconnect(BluetoothDevice device) {
    }

    @Override
    public final void onDeviceFound(BluetoothDevice device) {
        int mode = retryCount;
    }
}
