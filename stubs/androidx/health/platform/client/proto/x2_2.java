// Stand-in for a proto message of Health Connect's client (not served by Maven Central).
package androidx.health.platform.client.proto;

import com.google.protobuf.UnknownFieldSet;

/**
 * A summary: a first text (field 1), a number (2), a second text (3) and a flag (4).
 */
public final class x2_2 extends a_2 {
    public x2_2(UnknownFieldSet fields) {
        super(fields);
    }

    public x2_2(String firstText, int number, String secondText, boolean enabled) {
        super(of(firstText, number, secondText, enabled));
    }

    public static x2_2 y(byte[] bytes) {
        return new x2_2(parse(bytes));
    }

    public String t() {
        return text(1);
    }

    public int w() {
        return (int) number(2);
    }

    public String v() {
        return text(3);
    }

    public boolean u() {
        return number(4) != 0;
    }
}
