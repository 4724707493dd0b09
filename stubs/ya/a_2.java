// Stand-in for the Jieli RCSP SDK's extended-info attribute record used for two attribute types.
package ya;

/** B tells which (0 or 1), a keeps the payload. */
public class a_2 {
    public final byte[] a;
    public final int b;

    public a_2(byte[] payload, int type) {
        this.a = payload;
        this.b = type;
    }
}
