// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.v2_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A series request, carried as its proto message; ParcelCreator type 20 reads it back.
 */
public final class ProtoSeriesHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(20);

    public final v2_2 proto;

    public ProtoSeriesHolder(v2_2 proto) {
        this.proto = proto;
    }

    @Override
    public v2_2 getProto() {
        return proto;
    }
}
