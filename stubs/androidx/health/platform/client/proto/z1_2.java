// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The message a Health Connect Permission carries.
 */
public final class z1_2 extends a_2 {
    public z1_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static z1_2 s(byte[] bytes) {
        return new z1_2(parse(bytes));
    }
}
