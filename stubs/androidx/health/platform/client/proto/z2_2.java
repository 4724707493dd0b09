// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A message holding one time (field 1).
 */
public final class z2_2 extends a_2 {
    public z2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public z2_2(z0 time) {
        super(of(time));
    }

    public static z2_2 s(byte[] bytes) {
        return new z2_2(parse(bytes));
    }

    public z0 q() {
        return new z0(message(1));
    }
}
