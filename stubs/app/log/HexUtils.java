// Stand-in for the byte and hex conversions of Jieli's Bluetooth SDK (not served by any registry).
package app.log;

/**
 * Big-endian integer packing and hex text of the RCSP packets.
 */
public final class HexUtils {
    public static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    private HexUtils() {
    }

    /** Upper-case hex of the bytes, two digits each; null for null. */
    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[i * 2] = HEX_ARRAY[(data[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX_ARRAY[data[i] & 0xF];
        }
        return new String(out);
    }

    public static String toHexString(byte[] data) {
        return toHex(data);
    }

    /** Unsigned 16-bit value of a high and a low byte. */
    public static int bytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /** Unsigned 16-bit big-endian value at offset. */
    public static int readInt(int offset, byte[] data) {
        return bytesToInt(data[offset], data[offset + 1]);
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    public static byte[] shortToBytes(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }
}
