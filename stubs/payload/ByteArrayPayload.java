// Stand-in for Health Connect client's parcelable byte payload (not served by Maven Central).
package payload;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Bytes carried as they are; ParcelCreator type 2 reads them back.
 */
public final class ByteArrayPayload implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);

    public byte[] data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }
}
