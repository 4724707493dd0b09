// Stand-in for one of Health Connect client's proto parcelables (not served by Maven Central).
package protoholder;

import android.os.Parcelable;

import androidx.health.platform.client.proto.x2_2;

import app.parcel.ParcelCreator;

import protoparcel.ProtoParcelBase;

/**
 * A summary: a number, two texts and a flag; its proto is built from them. ParcelCreator type 21 reads it back.
 */
public final class ProtoSummaryHolder extends ProtoParcelBase {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(21);

    public final int number;
    public final String firstText;
    public final String secondText;
    public final boolean enabled;

    public ProtoSummaryHolder(int number, String firstText, String secondText, boolean enabled) {
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.enabled = enabled;
    }

    @Override
    public x2_2 getProto() {
        return new x2_2(firstText, number, secondText, enabled);
    }
}
