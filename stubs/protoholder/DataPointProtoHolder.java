// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.p2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A data point, carried as its proto message; ParcelCreator type 17 reads it back.
 */
public final class DataPointProtoHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(17);

    public final p2 proto;

    public DataPointProtoHolder(p2 proto) {
        this.proto = proto;
    }

    @Override
    public p2 getProto() {
        return proto;
    }
}
