// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.t2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A range request, carried as its proto message; ParcelCreator type 19 reads it back.
 */
public final class ProtoRangeHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(19);

    public final t2 proto;

    public ProtoRangeHolder(t2 proto) {
        this.proto = proto;
    }

    @Override
    public t2 getProto() {
        return proto;
    }
}
