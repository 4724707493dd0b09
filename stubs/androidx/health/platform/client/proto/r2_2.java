// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The message a ProtoWindowHolder carries.
 */
public final class r2_2 extends a_2 {
    public r2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static r2_2 s(byte[] bytes) {
        return new r2_2(parse(bytes));
    }
}
