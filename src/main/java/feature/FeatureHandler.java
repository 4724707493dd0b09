/*
 * Turns one command reply into a sample count and a parsed result, both read from the same
 * command.
 */
package feature;

import android.bluetooth.BluetoothDevice;

import app.protocol2.CommandBase;

/**
 * Reads a device command's response: how many samples it announces, and the value it carries.
 */
public interface FeatureHandler {
    int getSampleCount(CommandBase command);

    Object parseDeviceResponse(BluetoothDevice device, CommandBase command);
}
