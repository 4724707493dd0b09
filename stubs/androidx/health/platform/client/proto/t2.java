// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The range message a ProtoRangeHolder carries.
 */
public final class t2 extends a_2 {
    public t2(UnknownFieldSet fields) {
        super(fields);
    }

    public static t2 w(byte[] bytes) {
        return new t2(parse(bytes));
    }
}
