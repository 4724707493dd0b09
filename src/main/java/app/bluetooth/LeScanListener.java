/*
 * Forwards each legacy LE scan callback (device, RSSI and advertisement bytes) to the owner's
 * onScanResult, always with the last flag true.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

public final class LeScanListener implements BluetoothAdapter.LeScanCallback {
    public final BaseWatchManager owner;

    public LeScanListener(BaseWatchManager baseWatchManager) {
        this.owner = baseWatchManager;
    }

    @Override
    public final void onLeScan(BluetoothDevice bluetoothDevice, int i, byte[] bArr) {
        this.owner.onScanResult(bluetoothDevice, i, bArr, true);
    }
}
