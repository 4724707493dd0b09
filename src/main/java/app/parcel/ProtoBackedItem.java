/*
 * Parcelable item that holds an int level and a String label. Its proto is built lazily from
 * ValueSupplier(this, 2) on the first getProto call and then reused; getProto casts it to m0, and
 * CREATOR decodes through ParcelCreator type 0.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.health.platform.client.proto.a_2;
import androidx.health.platform.client.proto.m0;

import function.ValueSupplier;
import protoparcel.ProtoParcelBase;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtoBackedItem extends ProtoParcelBase {
    public static final Parcelable.Creator<ProtoBackedItem> CREATOR = new ParcelCreator(0);
    public final int level;
    public final String label;
    public final Lazy source;

    public ProtoBackedItem(int level, String label) {
        this.level = level;
        this.label = label;
        source = LazyKt.lazy(new ValueSupplier(this, 2));
    }

    @Override
    public final a_2 getProto() {
        return ((m0) this.source.getValue());
    }


}
