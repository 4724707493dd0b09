// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A time spec, nested in the time messages; its fields pass through as they came.
 */
public final class z0 extends a_2 {
    public z0(UnknownFieldSet fields) {
        super(fields);
    }
}
