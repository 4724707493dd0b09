// Stand-in for the BLE scanner library's ScanResult (not served by Maven Central).
package scanner;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * One device a scan saw, with its advertising record when there was one, and the signal and timing
 * values after it; ParcelCreator type 6 reads it back.
 */
public final class BluetoothDeviceRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);

    public BluetoothDevice device;
    public ScanRecord scanRecord;
    public int rssi;
    public long timestampNanos;
    public int eventType;
    public int primaryPhy;
    public int secondaryPhy;
    public int advertisingSid;
    public int txPower;
    public int periodicAdvertisingInterval;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        device.writeToParcel(parcel, flags);
        parcel.writeInt(scanRecord == null ? 0 : 1);
        if (scanRecord != null) {
            parcel.writeByteArray(scanRecord.getBytes());
        }
        parcel.writeInt(rssi);
        parcel.writeLong(timestampNanos);
        parcel.writeInt(eventType);
        parcel.writeInt(primaryPhy);
        parcel.writeInt(secondaryPhy);
        parcel.writeInt(advertisingSid);
        parcel.writeInt(txPower);
        parcel.writeInt(periodicAdvertisingInterval);
    }
}
