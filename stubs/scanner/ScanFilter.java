// Stand-in for the BLE scanner library's ScanFilter (not served by Maven Central).
package scanner;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * What a scan keeps: a name, an address, a service uuid, service data and manufacturer data, each
 * with its optional mask. It is written in the layout ParcelCreator type 5 reads back: each part
 * after a 1 when present, 0 when not, byte arrays after their length.
 */
public final class ScanFilter implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);

    public final String deviceName;
    public final String deviceAddress;
    public final ParcelUuid serviceUuid;
    public final ParcelUuid uuidMask;
    public final ParcelUuid serviceDataUuid;
    public final byte[] serviceData;
    public final byte[] serviceDataMask;
    public final int manufacturerId;
    public final byte[] manufacturerData;
    public final byte[] manufacturerDataMask;

    public ScanFilter(String deviceName, String deviceAddress, ParcelUuid serviceUuid, ParcelUuid uuidMask,
            ParcelUuid serviceDataUuid, byte[] serviceData, byte[] serviceDataMask, int manufacturerId,
            byte[] manufacturerData, byte[] manufacturerDataMask) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.serviceUuid = serviceUuid;
        this.uuidMask = uuidMask;
        this.serviceDataUuid = serviceDataUuid;
        this.serviceData = serviceData;
        this.serviceDataMask = serviceDataMask;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
        this.manufacturerDataMask = manufacturerDataMask;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (present(parcel, deviceName)) {
            parcel.writeString(deviceName);
        }
        if (present(parcel, deviceAddress)) {
            parcel.writeString(deviceAddress);
        }
        if (present(parcel, serviceUuid)) {
            parcel.writeParcelable(serviceUuid, flags);
            if (present(parcel, uuidMask)) {
                parcel.writeParcelable(uuidMask, flags);
            }
        }
        if (present(parcel, serviceDataUuid)) {
            parcel.writeParcelable(serviceDataUuid, flags);
            writeMasked(parcel, serviceData, serviceDataMask);
        }
        parcel.writeInt(manufacturerId);
        writeMasked(parcel, manufacturerData, manufacturerDataMask);
    }

    private static boolean present(Parcel parcel, Object part) {
        parcel.writeInt(part == null ? 0 : 1);
        return part != null;
    }

    private static void writeMasked(Parcel parcel, byte[] data, byte[] mask) {
        if (present(parcel, data)) {
            parcel.writeInt(data.length);
            parcel.writeByteArray(data);
            if (present(parcel, mask)) {
                parcel.writeInt(mask.length);
                parcel.writeByteArray(mask);
            }
        }
    }
}
