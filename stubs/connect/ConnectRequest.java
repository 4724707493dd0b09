// Stand-in for a connect request of a bundled BLE connection library (not served by any registry).
package connect;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import app.callback.StatusListener;

/**
 * One GATT connection asked for: the context it is made in (target), its options (value), the
 * device (handle), the GATT callback (listener), and who hears its outcome.
 */
public final class ConnectRequest {
    public Context target;
    public ParcelBackedValue value = new ParcelBackedValue();
    public BluetoothDevice handle;
    public BluetoothGattCallback listener;
    public StatusListener resultListener;

    /** The connection's outcome: its state is kept in the options and told to resultListener. */
    public void onResult(int state) {
        value.state = state;
        if (resultListener != null) {
            resultListener.onStatus(state);
        }
    }
}
