/*
 * Abstract, so a subclass must handle all four events; every hook gets the device the event came
 * from, and the two command hooks also get the command that carried it.
 */
package listener;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;

/**
 * Hears what a device does during a file browse: a connection change, a file command, the data
 * it streams, and a request to authenticate.
 */
public abstract class BrowseCallback {
    public abstract void onConnectionChange(BluetoothDevice device);

    public abstract void onFileEvent(BluetoothDevice device, CommandBase command);

    public abstract void onDataReceive(BluetoothDevice device, CommandBase command);

    public abstract void onAuthRequired(BluetoothDevice device, boolean required);
}
