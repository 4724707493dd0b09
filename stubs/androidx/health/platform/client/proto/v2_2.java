// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The series message a ProtoSeriesHolder carries.
 */
public final class v2_2 extends a_2 {
    public v2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static v2_2 r(byte[] bytes) {
        return new v2_2(parse(bytes));
    }
}
