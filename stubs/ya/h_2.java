// Stand-in for one of the Jieli RCSP SDK's extended-info attribute records.
package ya;

/** Keeps its payload in a. */
public class h_2 {
    public final byte[] a;

    public h_2(byte[] payload) {
        this.a = payload;
    }
}
