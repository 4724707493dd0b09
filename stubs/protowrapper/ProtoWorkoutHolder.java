// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.c3_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A workout, carried as its proto message; ParcelCreator type 26 reads it back.
 */
public final class ProtoWorkoutHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(26);

    public final c3_2 proto;

    public ProtoWorkoutHolder(c3_2 proto) {
        this.proto = proto;
    }

    @Override
    public c3_2 getProto() {
        return proto;
    }
}
