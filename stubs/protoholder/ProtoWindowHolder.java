// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.r2_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A window request, carried as its proto message; ParcelCreator type 18 reads it back.
 */
public final class ProtoWindowHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(18);

    public final r2_2 proto;

    public ProtoWindowHolder(r2_2 proto) {
        this.proto = proto;
    }

    @Override
    public r2_2 getProto() {
        return proto;
    }
}
