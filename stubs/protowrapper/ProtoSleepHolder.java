// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.b3_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A sleep record, carried as its proto message; ParcelCreator type 25 reads it back.
 */
public final class ProtoSleepHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(25);

    public final b3_2 proto;

    public ProtoSleepHolder(b3_2 proto) {
        this.proto = proto;
    }

    @Override
    public b3_2 getProto() {
        return proto;
    }
}
