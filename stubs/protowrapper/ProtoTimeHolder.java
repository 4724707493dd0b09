// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protowrapper;

import android.os.Parcelable;

import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.z0;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * One time; its proto is built from it. ParcelCreator type 27 reads it back.
 */
public final class ProtoTimeHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(27);

    public final z0 time;

    public ProtoTimeHolder(z0 time) {
        this.time = time;
    }

    @Override
    public e3_2 getProto() {
        return new e3_2(time);
    }
}
