// Stand-in for the Jieli OTA SDK's received data packet, which the Bluetooth callbacks receive.
package ble.ota.session;

/** One data packet a device sent, handed on as it arrived. */
public class DataPacket {
}
