// Stand-in for a listener type of the BLE client library (no registry serves it).
package app.media.dispatch;

/**
 * The listeners that hear Bluetooth connect status broadcasts: BluetoothIntentHandler
 * looks them up by this type and posts each one the device address and its connect status.
 */
public interface e_2 {
}
