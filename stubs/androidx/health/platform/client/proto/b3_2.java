// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The sleep message a ProtoSleepHolder carries.
 */
public final class b3_2 extends a_2 {
    public b3_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static b3_2 t(byte[] bytes) {
        return new b3_2(parse(bytes));
    }
}
