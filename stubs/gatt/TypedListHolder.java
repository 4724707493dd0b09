// Stand-in for the BLE library's parcelable GATT profile (not served by Maven Central).
package gatt;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A device's services (UuidListEntry); ParcelCreator type 12 reads them into the list in place.
 */
public final class TypedListHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(12);

    public final ArrayList entries = new ArrayList();

    public List getEntries() {
        return entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(entries);
    }
}
