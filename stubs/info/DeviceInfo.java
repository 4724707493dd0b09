// Stand-in for the Jieli SDK's file-transfer progress record, which the BLE callbacks receive.
package info;

/** A file-transfer progress report of one device, handed on as it arrived. */
public class DeviceInfo {
}
