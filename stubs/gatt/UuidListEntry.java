// Stand-in for the BLE library's parcelable GATT service (not served by Maven Central).
package gatt;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;

/**
 * A service: its uuid and characteristics (UuidGroup); ParcelCreator type 13 reads it back.
 */
public final class UuidListEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

    public ParcelUuid uuid;
    public ArrayList groups;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(uuid, flags);
        parcel.writeTypedList(groups);
    }
}
