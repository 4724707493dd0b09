// Stand-in for Media3's VarintReader (not served by Maven Central).
package q5;

/**
 * Reads EBML variable-length integers: the count of leading zero bits of the first byte gives the
 * length, and c keeps the length of the last one read.
 */
public final class g_2 {
    private final byte[] scratch = new byte[8];
    public int c;

    /**
     * The next varint, without its length marker bit when removeLengthMask is set; -2 when it is
     * longer than maximumAllowedLength bytes (its first byte is then consumed).
     */
    public long b(y4.o input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
        // allowEndOfInput is ignored here, unlike Media3, which returns -1 when input ends before
        // the first byte.
        input.readFully(scratch, 0, 1);
        int first = scratch[0] & 0xff;
        int length = 1;
        while (length <= 8 && (first & (0x100 >> length)) == 0) {
            length++;
        }
        c = length;
        if (length > maximumAllowedLength) {
            return -2L;
        }
        if (length > 1) {
            input.readFully(scratch, 1, length - 1);
        }
        long value = removeLengthMask ? first & ~(0x100 >> length) : first;
        for (int index = 1; index < length; index++) {
            value = value << 8 | scratch[index] & 0xff;
        }
        return value;
    }
}
