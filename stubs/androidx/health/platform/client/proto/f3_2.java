// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The cycle message a ProtoCycleHolder carries.
 */
public final class f3_2 extends a_2 {
    public f3_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static f3_2 r(byte[] bytes) {
        return new f3_2(parse(bytes));
    }
}
