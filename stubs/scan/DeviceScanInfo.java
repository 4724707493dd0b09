// Stand-in for the scan record of the Jieli Bluetooth OTA SDK (proprietary; not served by any registry here).
package scan;

/**
 * A device found by a classic discovery: its signal strength and that it was found over BR/EDR.
 */
public final class DeviceScanInfo {
    public int rssi;
    public boolean isClassic;
}
