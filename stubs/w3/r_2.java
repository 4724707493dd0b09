// Stand-in for Media3's ParsableBitArray over data d.
package w3;

/** Q sets the bit position, i reads bits, t skips them. */
public class r_2 {
    public byte[] d;
    private final int limitBits;
    private int bitPosition;

    public r_2(byte[] data, int limit) {
        this.d = data;
        this.limitBits = limit * 8;
    }

    public void q(int position) {
        // Media3 rejects out-of-range positions here and in skips; this stub checks only reads.
        bitPosition = position;
    }

    /** Reads count bits (at most 32), most significant first. */
    public int i(int count) {
        if (bitPosition + count > limitBits) {
            throw new IllegalStateException("read past the end of the bit array");
        }
        int value = 0;
        for (int n = 0; n < count; n++) {
            int bit = (d[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = value << 1 | bit;
            bitPosition++;
        }
        return value;
    }

    public void t(int count) {
        bitPosition += count;
    }
}
