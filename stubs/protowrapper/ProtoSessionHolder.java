// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.a3_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A session, carried as its proto message; ParcelCreator type 24 reads it back.
 */
public final class ProtoSessionHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(24);

    public final a3_2 proto;

    public ProtoSessionHolder(a3_2 proto) {
        this.proto = proto;
    }

    @Override
    public a3_2 getProto() {
        return proto;
    }
}
