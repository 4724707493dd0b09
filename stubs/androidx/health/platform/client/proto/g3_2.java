// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The location message a ProtoLocationHolder carries.
 */
public final class g3_2 extends a_2 {
    public g3_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static g3_2 q(byte[] bytes) {
        return new g3_2(parse(bytes));
    }
}
