// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.n2_2;
import androidx.health.platform.client.proto.z0;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A time range, its start and end; its proto is built from them. ParcelCreator type 16 reads it back.
 */
public final class DualTimeProtoHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(16);

    public final z0 start;
    public final z0 end;

    public DualTimeProtoHolder(z0 start, z0 end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public n2_2 getProto() {
        return new n2_2(start, end);
    }
}
