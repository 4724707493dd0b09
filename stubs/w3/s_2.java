package w3;

/**
 * Stand-in for Media3's ParsableByteArray: bytes (a) read from position b up to limit c.
 */
public final class s_2 {
    public byte[] a;
    public int b;
    public int c;

    public s_2(byte[] data) {
        a = data;
        c = data.length;
    }

    public int readUnsignedByte() {
        return a[b++] & 0xFF;
    }
}
