// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.f2_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A scoped request, carried as its proto message; ParcelCreator type 14 reads it back.
 */
public final class ScopedProtoHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(14);

    public final f2_2 proto;

    public ScopedProtoHolder(f2_2 proto) {
        this.proto = proto;
    }

    @Override
    public f2_2 getProto() {
        return proto;
    }
}
