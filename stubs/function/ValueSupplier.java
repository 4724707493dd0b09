// Stand-in for one of Health Connect client's lambdas that the shrinker merged (not served by Maven Central).
package function;

import androidx.health.platform.client.proto.m0;

import app.parcel.ProtoBackedItem;

import kotlin.jvm.functions.Function0;

/**
 * Makes a value on demand for a lazy field. The kind tells the merged lambdas apart; kind 2, the
 * proto of a ProtoBackedItem from its level and label, is the only one this tree makes.
 */
public final class ValueSupplier implements Function0 {
    public final Object owner;
    public final int kind;

    public ValueSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProtoBackedItem item = (ProtoBackedItem) owner;
        return new m0(item.level, item.label);
    }
}
