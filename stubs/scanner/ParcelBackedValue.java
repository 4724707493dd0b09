// Stand-in for a parcelable of the BLE scanner library that reads itself from a parcel (not served by Maven Central).
package scanner;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Read and written by itself; ParcelCreator type 7 hands it the parcel. Nothing in this tree reads
 * any of its values, so it carries none and takes nothing from the parcel.
 */
public final class ParcelBackedValue implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public ParcelBackedValue(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
