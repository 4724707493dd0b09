// Stand-in for Media3's PS duration reader.
package f6;

/** C reads the SCR of the pack header at the position. */
public class y_2 {
    /**
     * Returns the 33-bit system clock reference base of the 6 header bytes at the position, or
     * the unset time when fewer bytes are left or a marker bit is wrong. The position is kept.
     */
    public static long c(w3.s_2 input) {
        // Needs 6 bytes here; Media3 needs 9 and also checks the marker bits ending the ninth
        // byte.
        if (input.a() < 6) {
            return -9223372036854775807L;
        }
        byte[] h = new byte[6];
        System.arraycopy(input.a, input.b, h, 0, 6);
        // '01' prefix, then markers after SCR bits 32..30, 29..15 and 14..0, and after the extension.
        if ((h[0] & 0xc4) != 0x44 || (h[2] & 0x04) == 0 || (h[4] & 0x04) == 0 || (h[5] & 0x01) == 0) {
            return -9223372036854775807L;
        }
        return ((long) (h[0] & 0x38) >> 3) << 30
                | (long) (h[0] & 0x03) << 28
                | (long) (h[1] & 0xff) << 20
                | (long) ((h[2] & 0xf8) >> 3) << 15
                | (long) (h[2] & 0x03) << 13
                | (long) (h[3] & 0xff) << 5
                | (long) ((h[4] & 0xf8) >> 3);
    }
}
