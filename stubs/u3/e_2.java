// Stand-in for the Jieli RCSP SDK's battery record.
package u3;

/** A(payload) takes the level from byte 0. */
public class e_2 {
    public final int b;
    public int c;

    public e_2(int kind) {
        this.b = kind;
    }

    public void a(byte[] payload) {
        if (payload != null && payload.length > 0) {
            c = payload[0] & 0xff;
        }
    }
}
