// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.z0;
import androidx.health.platform.client.proto.z2_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * One time; its proto is built from it. ParcelCreator type 22 reads it back.
 */
public final class ProtoSingleHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(22);

    public final z0 time;

    public ProtoSingleHolder(z0 time) {
        this.time = time;
    }

    @Override
    public z2_2 getProto() {
        return new z2_2(time);
    }
}
