// Stand-in for the Jieli SDK's byte helpers (CHexConver), under its shrunk name.
package ib;

import util.ByteUtils;

/** Big-endian reads and hex text: util.ByteUtils, with the address text j. */
public class a_2 {
    /** Returns the unsigned 16-bit value of the two bytes, high byte first. */
    public static int d(byte high, byte low) {
        return ByteUtils.combineBytes(high, low);
    }

    /** Returns the big-endian value of length bytes of data starting at offset. */
    public static int e(int offset, byte[] data, int length) {
        return ByteUtils.readIntAt(offset, data, length);
    }

    /** Returns the big-endian 32-bit value of the first four bytes. */
    public static int f(byte[] data) {
        return ByteUtils.readIntAt(0, data, 4);
    }

    /** Formats a 6-byte address as "AA:BB:CC:DD:EE:FF"; an empty array gives "". */
    public static String j(byte[] address) {
        StringBuilder builder = new StringBuilder();
        for (byte b : address) {
            if (builder.length() > 0) {
                builder.append(':');
            }
            builder.append(ByteUtils.CHAR_TABLE[(b >> 4) & 0xf]).append(ByteUtils.CHAR_TABLE[b & 0xf]);
        }
        return builder.toString();
    }

    /** Returns the first length bytes of data as hex text, two digits a byte. */
    public static String b(int length, byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(length * 2);
        for (int i = 0; i < length && i < data.length; i++) {
            builder.append(ByteUtils.CHAR_TABLE[(data[i] >> 4) & 0xf]).append(ByteUtils.CHAR_TABLE[data[i] & 0xf]);
        }
        return builder.toString();
    }

    /** Returns all of data as hex text, so a single zero byte gives "00". */
    public static String c(byte[] data) {
        return ByteUtils.toHexString(data);
    }
}
