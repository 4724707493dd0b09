// Stand-in for Jieli's bond listener (Jieli SDK, not served by any registry).
package listener;

import android.bluetooth.BluetoothDevice;

import app.session.Container;

/**
 * Told of bond changes, of the adapter being switched on or off, and of a bond that could not be
 * started.
 */
public interface BondListener {
    void onBondStateChanged(BluetoothDevice device, int bondState);

    void onBluetoothStateChanged(boolean enabled, boolean previous);

    void onBondError(BluetoothDevice device, Container result);
}
