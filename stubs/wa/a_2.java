// Stand-in for the Jieli RCSP SDK's alarm entry.
package wa;

/**
 * Index a, name b, time c:d, repeat mode e, open f, and for format version k = 1 the bell fields g
 * (type), j (device), h (cluster) and i (name).
 */
public class a_2 {
    public byte a;
    public String b;
    public byte c;
    public byte d;
    public byte e;
    public boolean f;
    public byte g;
    public int h;
    public String i;
    public byte j;
    public int k;

    /** Returns a field-by-field copy, so a change to the copy leaves the stored alarm alone. */
    public a_2 a() {
        a_2 copy = new a_2();
        copy.a = a;
        copy.b = b;
        copy.c = c;
        copy.d = d;
        copy.e = e;
        copy.f = f;
        copy.g = g;
        copy.h = h;
        copy.i = i;
        copy.j = j;
        copy.k = k;
        return copy;
    }

    @Override
    public String toString() {
        return "AlarmBean{index=" + a + ", name='" + b + "', hour=" + c + ", min=" + d + ", repeatMode=" + e
                + ", open=" + f + ", version=" + k + ", bellType=" + g + ", bellCluster=" + h + ", bellName='" + i
                + "', devIndex=" + j + "}";
    }
}
