// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.g3_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A location record, carried as its proto message; ParcelCreator type 29 reads it back.
 */
public final class ProtoLocationHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(29);

    public final g3_2 proto;

    public ProtoLocationHolder(g3_2 proto) {
        this.proto = proto;
    }

    @Override
    public g3_2 getProto() {
        return proto;
    }
}
