// Stand-in for AndroidX Activity's ActivityResult (not served by Maven Central).
package result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a started activity answered: its result code and data. It is written as the result code,
 * then 1 and the intent, or 0 when there is none.
 */
public final class IntentResult implements Parcelable {
    /**
     * No CREATOR is declared, unlike ActivityResult, so a parcel cannot rebuild one.
     */
    public final Intent data;
    public final int resultCode;

    public IntentResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(resultCode);
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }
}
