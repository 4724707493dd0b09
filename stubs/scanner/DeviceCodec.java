// Stand-in for the BLE scanner library's advertising record parser (not served by Maven Central).
package scanner;

import android.bluetooth.le.ScanRecord;

/**
 * Reads the raw advertising bytes into their record (name, uuids, service and manufacturer data),
 * with the platform's parser.
 */
public final class DeviceCodec {
    public static ScanRecord decode(byte[] bytes) {
        return ScanRecord.parseFromBytes(bytes);
    }
}
