package bytes;

/**
 * Byte helpers for logs and messages.
 */
public final class ByteUtils {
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
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
