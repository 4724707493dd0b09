// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.f3_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A cycle record, carried as its proto message; ParcelCreator type 28 reads it back.
 */
public final class ProtoCycleHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(28);

    public final f3_2 proto;

    public ProtoCycleHolder(f3_2 proto) {
        this.proto = proto;
    }

    @Override
    public f3_2 getProto() {
        return proto;
    }
}
