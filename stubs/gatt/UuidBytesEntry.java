// Stand-in for the BLE library's parcelable GATT descriptor (not served by Maven Central).
package gatt;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * A descriptor: its uuid, permissions and value; ParcelCreator type 11 reads it back.
 */
public final class UuidBytesEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);

    public ParcelUuid uuid;
    public int permissions;
    public byte[] value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uuid, flags);
        parcel.writeInt(permissions);
        parcel.writeByteArray(value);
    }
}
