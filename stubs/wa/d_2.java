// Stand-in for the Jieli RCSP SDK's music/bell entry.
package wa;

/**
 * B is the file cluster (or bell index), c the name. The byte-array form keeps an extended-info
 * payload as received in a.
 */
public class d_2 {
    public byte[] a;
    public int b;
    public String c;

    public d_2() {
    }

    public d_2(byte index, String name) {
        this.b = index;
        this.c = name;
    }

    public d_2(byte[] payload) {
        this.a = payload;
    }
}
