// Stand-in for Media3's ParsableBitArray (not served by Maven Central).
package media;

/**
 * Reads bits, most significant first, from a byte array.
 */
public final class Buffer2 {
    public final byte[] data;
    /** Position in bits from the start of data. */
    public int position;

    public Buffer2(byte[] data) {
        this.data = data;
    }

    public int bitsLeft() {
        return data.length * 8 - position;
    }

    /**
     * Reads count bits (at most 32) as an unsigned number.
     */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[position >> 3] >> (7 - (position & 7))) & 1;
            value = (value << 1) | bit;
            position++;
        }
        return value;
    }

    /** Skips to the start of the next byte, unless already there. */
    public void byteAlign() {
        position = (position + 7) & ~7;
    }
}
