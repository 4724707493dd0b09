// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The session message a ProtoSessionHolder carries.
 */
public final class a3_2 extends a_2 {
    public a3_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static a3_2 q(byte[] bytes) {
        return new a3_2(parse(bytes));
    }
}
