// Stand-in for a bundled library's parcelable of four edges (not served by Maven Central).
package bounds;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

/**
 * Four edges, written left, top, right, bottom; ParcelCreator type 1 reads them back.
 */
public final class IntQuadParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);

    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(left);
        parcel.writeInt(top);
        parcel.writeInt(right);
        parcel.writeInt(bottom);
    }
}
