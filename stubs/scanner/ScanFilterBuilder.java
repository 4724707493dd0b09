// Stand-in for the BLE scanner library's ScanFilter.Builder (not served by Maven Central).
package scanner;

import android.os.ParcelUuid;

/**
 * Collects a scan filter's parts; a part left unset stays null (the manufacturer id -1).
 */
public final class ScanFilterBuilder {
    public String deviceName;
    public String deviceAddress;
    public ParcelUuid serviceUuid;
    public ParcelUuid uuidMask;
    public ParcelUuid serviceDataUuid;
    public byte[] serviceData;
    public byte[] serviceDataMask;
    public int manufacturerId = -1;
    public byte[] manufacturerData;
    public byte[] manufacturerDataMask;

    /**
     * A mask must cover the data byte for byte, and service data needs its uuid.
     */
    public void setServiceData(ParcelUuid uuid, byte[] data, byte[] mask) {
        if (uuid == null) {
            throw new IllegalArgumentException("serviceDataUuid is null");
        }
        checkMask(data, mask);
        serviceDataUuid = uuid;
        serviceData = data;
        serviceDataMask = mask;
    }

    public void setManufacturerData(int id, byte[] data, byte[] mask) {
        // Any negative id fails here, even when the data is null; the library's builder rejects a
        // negative id only when manufacturer data is given.
        if (id < 0) {
            throw new IllegalArgumentException("invalid manufacture id");
        }
        checkMask(data, mask);
        manufacturerId = id;
        manufacturerData = data;
        manufacturerDataMask = mask;
    }

    private static void checkMask(byte[] data, byte[] mask) {
        if (mask != null && (data == null || data.length != mask.length)) {
            throw new IllegalArgumentException("size mismatch for data and mask");
        }
    }
}
