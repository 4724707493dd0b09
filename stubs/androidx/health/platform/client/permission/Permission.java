// Stand-in for Health Connect's permission parcelable (not served by Maven Central).
package androidx.health.platform.client.permission;

import android.os.Parcelable;

import androidx.health.platform.client.proto.z1_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A Health Connect permission, carried as its proto message; ParcelCreator type 9 reads it back.
 */
public final class Permission extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);

    public final z1_2 proto;

    public Permission(z1_2 proto) {
        this.proto = proto;
    }

    @Override
    public z1_2 getProto() {
        return proto;
    }
}
