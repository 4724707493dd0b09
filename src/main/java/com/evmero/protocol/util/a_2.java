package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * The watch SDK's byte helpers: the operators read every packet through them (unsigned values,
 * hex pairs, little-endian numbers) and build their requests with them.
 */
public final class a_2 {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte of data as an unsigned value, 0 to 255.
     */
    public static int[] c(byte[] data) {
        int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            values[i] = data[i] & 0xFF;
        }
        return values;
    }

    /**
     * Each byte of data as two hex digits, so that parsers can join the digits of a number.
     */
    public static String[] d(byte[] data) {
        String[] pairs = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            pairs[i] = new String(new char[]{HEX[(data[i] >> 4) & 0xF], HEX[data[i] & 0xF]});
        }
        return pairs;
    }

    /**
     * The bytes as one hex text, for the log.
     */
    public static String b(byte[] data) {
        if (data == null) {
            return "";
        }
        return String.join("", d(data));
    }

    /**
     * The bytes as hex pairs parted by spaces, for the log.
     */
    public static String N(byte[] data) {
        if (data == null) {
            return "";
        }
        return String.join(" ", d(data));
    }

    /**
     * The bytes as hex pairs parted by commas, for the log.
     */
    public static String H(byte[] data) {
        if (data == null) {
            return "";
        }
        return String.join(",", d(data));
    }

    /**
     * Hex text (two digits a byte) back to its bytes.
     */
    public static byte[] a(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return data;
    }

    /**
     * The number that hex text stands for.
     */
    public static int j(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /**
     * The four bytes of value, highest first.
     */
    public static byte[] k(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The two low bytes of value, low byte first, as the watch takes its 16-bit fields.
     */
    public static byte[] M(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /**
     * The unsigned 16-bit number of a high and a low byte.
     */
    public static int p(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    /**
     * The unsigned 16-bit number of a high and a low byte (the body-component reader's name for p).
     */
    public static int F(byte high, byte low) {
        return p(high, low);
    }

    /**
     * The unsigned 16-bit number of a high and a low byte (the sport-day reader's name for p).
     */
    public static int r(byte high, byte low) {
        return p(high, low);
    }

    /**
     * The 32-bit number of four bytes, low byte first.
     */
    public static int n(byte[] data) {
        return D(0, data);
    }

    /**
     * The 32-bit number of the four bytes at offset, low byte first.
     */
    public static int D(int offset, byte[] data) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16
                | (data[offset + 3] & 0xFF) << 24;
    }

    /**
     * value rounded half up to the given number of decimals.
     */
    public static double i(double value, int decimals) {
        return new BigDecimal(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * A decimal text rounded half up to one decimal.
     */
    public static double E(String decimal) {
        return new BigDecimal(decimal).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The distance in km that steps cover for a wearer of heightCm, to the given number of decimals.
     * A stride is taken as 0.415 of the height.
     */
    public static double g(double heightCm, int steps, int decimals) {
        return i(steps * heightCm * 0.415 / 100.0 / 1000.0, decimals);
    }

    /**
     * The CRC-16 (CCITT, start 0xFFFF) of data, which the watch checks over a transfer's body.
     */
    public static int f(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * A field of a settings record: its tag byte followed by data's bytes (none when data is null).
     */
    public static List G(int tag, byte[] data) {
        List field = new ArrayList();
        field.add((byte) tag);
        if (data != null) {
            for (byte b : data) {
                field.add(b);
            }
        }
        return field;
    }

    /**
     * Appends value to a field, returning the field.
     */
    public static List w(List field, byte value) {
        field.add(value);
        return field;
    }
}
