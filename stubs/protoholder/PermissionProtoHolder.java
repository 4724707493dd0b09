// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.l2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A permission request, carried as its proto message; ParcelCreator type 15 reads it back.
 */
public final class PermissionProtoHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(15);

    public final l2 proto;

    public PermissionProtoHolder(l2 proto) {
        this.proto = proto;
    }

    @Override
    public l2 getProto() {
        return proto;
    }
}
