// Stand-in for the scan result of the Nordic BLE scanner library (not served by Maven Central under this name).
package scan;

/**
 * One advertisement a scan saw: its signal strength and raw record.
 */
public class ScanResult {
    public int rssi;
    public byte[] scanRecord;
}
