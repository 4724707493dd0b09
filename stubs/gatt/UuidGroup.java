// Stand-in for the BLE library's parcelable GATT characteristic (not served by Maven Central).
package gatt;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

/**
 * A characteristic: its uuid, instance id, properties and descriptors (UuidBytesEntry);
 * ParcelCreator type 10 reads it back.
 */
public final class UuidGroup implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(10);

    public ParcelUuid uuid;
    public int instanceId;
    public int properties;
    public ArrayList entries;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uuid, flags);
        parcel.writeInt(instanceId);
        parcel.writeInt(properties);
        parcel.writeTypedList(entries);
    }
}
