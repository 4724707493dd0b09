// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * The request message a PermissionProtoHolder carries.
 */
public final class l2 extends a_2 {
    public l2(UnknownFieldSet fields) {
        super(fields);
    }

    public static l2 s(byte[] bytes) {
        return new l2(parse(bytes));
    }
}
