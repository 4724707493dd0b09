/*
 * Formats bytes as upper-case hex text with the shared HEX_DIGITS table: colon-joined pairs for an
 * address, or space-joined pairs for a dump.
 */
package bytes;

/**
 * Byte helpers for logs and messages.
 */
public final class ByteUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Six address bytes as a Bluetooth address, upper-case pairs parted by colons.
     */
    public static String toMacAddress(byte[] address) {
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // The mask after the shift removes sign extension, so byte 0xA5 (-91) gives the
            // nibbles A and 5, written "A5". There is no length check, so however many bytes come
            // in are joined.
            sb.append(HEX_DIGITS[(b >> 4) & 0xF]).append(HEX_DIGITS[b & 0xF]);
        }
        return sb.toString();
    }

    /**
     * The bytes as upper-case hex pairs parted by spaces; null gives "null".
     */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // b & 0xFF keeps a negative byte to two digits. {0x0F, (byte) 0xF0} gives "0F F0", and
            // an empty array gives "".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
