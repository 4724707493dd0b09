// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The workout message a ProtoWorkoutHolder carries.
 */
public final class c3_2 extends a_2 {
    public c3_2(UnknownFieldSet fields) {
        super(fields);
    }

    public static c3_2 q(byte[] bytes) {
        return new c3_2(parse(bytes));
    }
}
