// Stand-in for Health Connect client's ProtoParcelable base (not served by Maven Central).
package protoparcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.proto.a_2;

/**
 * A Parcelable that travels as its proto message: storage tag 0, then the message's bytes
 * inline, the form app.parcel.ParcelCreator reads back.
 */
public abstract class ProtoParcelBase implements Parcelable {
    public abstract a_2 getProto();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Always written inline here; Health Connect's ProtoParcelable moves messages past a size
        // limit out of line.
        parcel.writeInt(0);
        parcel.writeByteArray(getProto().toByteArray());
    }
}
