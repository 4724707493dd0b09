// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The request message a ScopedProtoHolder carries.
 */
public final class f2_2 extends a_2 {
    public f2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static f2_2 u(byte[] bytes) {
        return new f2_2(parse(bytes));
    }
}
