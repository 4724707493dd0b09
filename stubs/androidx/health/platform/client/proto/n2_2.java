// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A time range: its start (field 1) and end (field 2).
 */
public final class n2_2 extends a_2 {
    public n2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public n2_2(z0 start, z0 end) {
        super(of(start, end));
    }

    public static n2_2 u(byte[] bytes) {
        return new n2_2(parse(bytes));
    }

    public z0 s() {
        return new z0(message(1));
    }

    public z0 r() {
        return new z0(message(2));
    }
}
