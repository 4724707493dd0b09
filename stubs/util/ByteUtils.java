// Stand-in for the byte conversions of Jieli's RCSP SDK (not served by any registry).
package util;

/**
 * Big-endian integers, bits and hex text of the RCSP packets.
 */
public final class ByteUtils {
    /** The hex digits, upper case. */
    public static final char[] CHAR_TABLE = "0123456789ABCDEF".toCharArray();

    private ByteUtils() {
    }

    /** Unsigned big-endian value of length bytes (at most 4) at offset. */
    public static int readIntAt(int offset, byte[] data, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /** Big-endian value of all the bytes (at most 4). */
    public static int bytesToInt(byte[] data) {
        return readIntAt(0, data, data.length);
    }

    /** Unsigned 16-bit value of a high and a low byte. */
    public static int combineBytes(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /** The eight bits of b, bit i at index i. */
    public static byte[] byteToBits(byte b) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((b >> i) & 1);
        }
        return bits;
    }

    public static boolean isBitSet(byte b, int bit) {
        return ((b >> bit) & 1) != 0;
    }

    /** Upper-case hex of the bytes, two digits each; null for null. */
    public static String toHexString(byte[] data) {
        return data == null ? null : formatBytes(data.length, data);
    }

    /** Upper-case hex of the first length bytes. */
    public static String formatBytes(int length, byte[] data) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            sb.append(Character.toUpperCase(Character.forDigit((data[i] >> 4) & 0xF, 16)))
                    .append(Character.toUpperCase(Character.forDigit(data[i] & 0xF, 16)));
        }
        return sb.toString();
    }

    /** The byte two hex digits spell, e.g. '1' and 'A' give 0x1A. */
    public static byte hexCharsToByte(char high, char low) {
        return (byte) ((Character.digit(high, 16) << 4) | Character.digit(low, 16));
    }
}
