// Stand-in for Media3's ParsableByteArray.
package w3;

import java.nio.charset.Charset;

/** Data a, read position b and limit c, with big-endian reads that move the position. */
public class s_2 {
    public byte[] a;
    public int b;
    public int c;

    public s_2() {
        this.a = g0_2.b;
    }

    /** Bytes left between the position and the limit. */
    public int a() {
        return c - b;
    }

    /** Empties the array to hold limit bytes, growing the data only when it is too small. */
    public void J(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** Reads from data, which holds limit readable bytes, starting at position 0. */
    public void K(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
        this.b = 0;
    }

    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }

    public void N(int count) {
        M(b + count);
    }

    /** Copies length bytes into target at offset. */
    public void k(int offset, byte[] target, int length) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }

    public int z() {
        return a[b++] & 0xff;
    }

    public int G() {
        return z() << 8 | z();
    }

    /** Reads four bytes as an unsigned big-endian value. */
    public long B() {
        return (long) G() << 16 | G();
    }

    /** Reads length bytes as text in charset. */
    public String x(int length, Charset charset) {
        String text = new String(a, b, length, charset);
        b += length;
        return text;
    }

    /**
     * Reads one line in charset, without its "\n" or "\r\n" end. Returns null when no bytes are
     * left.
     */
    public String n(Charset charset) {
        if (a() == 0) {
            return null;
        }
        // Media3 also skips a leading byte order mark and handles UTF-16 line ends; this stub
        // scans single bytes and skips no mark.
        int end = b;
        while (end < c && a[end] != '\n' && a[end] != '\r') {
            end++;
        }
        String line = new String(a, b, end - b, charset);
        b = end;
        if (b < c && a[b] == '\r') {
            b++;
        }
        if (b < c && a[b] == '\n') {
            b++;
        }
        return line;
    }
}
