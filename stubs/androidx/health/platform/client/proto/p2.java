// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A data point message, carried by DataPointProtoHolder.
 */
public final class p2 extends a_2 {
    public p2(UnknownFieldSet fields) {
        super(fields);
    }

    public static p2 r(byte[] bytes) {
        return new p2(parse(bytes));
    }
}
