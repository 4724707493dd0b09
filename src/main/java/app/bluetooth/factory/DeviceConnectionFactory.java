/*
 * Contract for building a CommandBase from a Bluetooth device and a BasePacket.
 */
package app.bluetooth.factory;

import android.bluetooth.BluetoothDevice;

import app.protocol2.BasePacket;
import app.protocol2.CommandBase;

public interface DeviceConnectionFactory {
    CommandBase createConnection(BluetoothDevice bluetoothDevice, BasePacket basePacket);
}
