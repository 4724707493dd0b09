// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A data type: its level (field 1) and its optional label (field 2).
 */
public final class m0 extends a_2 {
    public m0(UnknownFieldSet fields) {
        super(fields);
    }

    public m0(int level, String label) {
        super(of(level, label));
    }

    public static m0 v(byte[] bytes) {
        return new m0(parse(bytes));
    }

    public int r() {
        return (int) number(1);
    }

    public String s() {
        return text(2);
    }

    /** Whether the label was sent. */
    public boolean t() {
        return has(2);
    }
}
