// Stand-in for the data helpers of Jieli's RCSP SDK (proprietary; not served by any registry here).
package app.datahandler;

import java.util.ArrayList;

/**
 * Reads the values packed in RCSP payloads: bit arrays, Bluetooth addresses, lists of 4-byte
 * values and lists of single-byte items.
 */
public final class AdvDataUtil {
    private AdvDataUtil() {
    }

    /** The number that bits (one 0 or 1 per entry, most significant first) spell. */
    public static int bitsToInt(byte[] bits) {
        int value = 0;
        for (byte bit : bits) {
            value = (value << 1) | (bit & 1);
        }
        return value;
    }

    /** Six address bytes as upper-case pairs parted by colons. */
    public static String bytesToMac(byte[] address) {
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Consecutive big-endian 4-byte values; trailing bytes short of a value are dropped. */
    public static ArrayList<Integer> parseList(byte[] data) {
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 0; data != null && i + 4 <= data.length; i += 4) {
            values.add(((data[i] & 0xFF) << 24) | ((data[i + 1] & 0xFF) << 16) | ((data[i + 2] & 0xFF) << 8) | (data[i + 3] & 0xFF));
        }
        return values;
    }

    /** One item per byte, its unsigned value. */
    public static ArrayList<Integer> decodeBytes(byte[] data) {
        ArrayList<Integer> items = new ArrayList<>();
        if (data != null) {
            for (byte b : data) {
                items.add(b & 0xFF);
            }
        }
        return items;
    }
}
