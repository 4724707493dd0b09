/*
 * Receives incoming packet bytes with a status code, or an error report, for a given device.
 */
package bluetooth.packets;

import android.bluetooth.BluetoothDevice;

import app.protocol2.ErrorInfo;

public interface PacketListener {

    void onPacket(BluetoothDevice device, int status, byte[] packetData);

    void onReceive(BluetoothDevice device, ErrorInfo status);
}
