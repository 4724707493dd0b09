// Stand-in for the Jieli RCSP SDK's 9-byte entry record (types 13 and 14 of the system info).
package wa;

public class m_2 {
    public final byte[] a;

    private m_2(byte[] data) {
        this.a = data;
    }

    /** Keeps a copy of the first 9 bytes, so the caller may reuse its buffer for the next entry. */
    public static m_2 a(byte[] data) {
        return new m_2(java.util.Arrays.copyOf(data, 9));
    }
}
