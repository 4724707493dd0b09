// Stand-in for a listener type of the BLE client library (no registry serves it).
package app.media.dispatch;

/**
 * The listeners that hear Bluetooth adapter on/off state broadcasts: BluetoothIntentHandler
 * looks them up by this type and posts each one the old and the new adapter state.
 */
public interface c_2 {
}
