/*
 * Holds only static helpers: conversions between bytes, hex text and numbers, CRC checksums, ECG
 * sample decoding, and small filters and counts over stored record rows. Multi-byte helpers come
 * in high-first and low-first forms, so the caller must pick the one that matches the field's byte
 * order.
 */
package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.model.OriginData;
import app.model.OriginData3;

/**
 * The watch SDK's byte and number helpers for building and reading packets.
 */
public final class PacketUtil {
    /**
     * The table of the reflected CRC-16 (polynomial 0xA001, as CRC-16/MODBUS) that image checksums
     * are taken with, low byte first.
     */
    public static final int[] CRC16_TABLE = new int[256];

    static {
        // Filled once when the class loads; table[1] works out to 0xC0C1 after eight shifts.
        for (int n = 0; n < 256; n++) {
            int value = n;
            for (int bit = 0; bit < 8; bit++) {
                value = (value & 1) != 0 ? (value >>> 1) ^ 0xA001 : value >>> 1;
            }
            CRC16_TABLE[n] = value;
        }
    }

    /**
     * Bytes from hex text, two digits a byte: "07e8" gives 0x07, 0xE8.
     */
    public static byte[] hexToBytes(String hex) {
        // An odd-length string loses its last digit; a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * The packet as hex text for the log, "A1 04 D2".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte value : bytes) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(String.format("%02X", value & 0xFF));
        }
        return text.toString();
    }

    /**
     * Each byte as an unsigned value, 0 to 255.
     */
    public static int[] toUnsigned(byte[] bytes) {
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    /**
     * Each byte as two hex digits, so that multi-byte fields can be read by joining them.
     */
    public static String[] toHexDigits(byte[] bytes) {
        String[] digits = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            digits[i] = String.format("%02X", bytes[i] & 0xFF);
        }
        return digits;
    }

    /**
     * The distance of steps for a body height in cm, in km rounded to scale decimals (a step is
     * taken as 0.415 of the height).
     */
    public static double stepDistance(double height, int steps, int scale) {
        // 1000 steps at 170 cm give 70550 cm, which is 0.7055 km, so 0.7 at scale 1.
        return round(steps * height * 0.415 / 100000.0, scale);
    }

    /**
     * value rounded half up to scale decimals.
     */
    public static double round(double value, int scale) {
        // new BigDecimal(double) takes the double's exact binary value, so a decimal tie the
        // double cannot hold exactly may round down; roundOneDecimal parses text instead.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The value of hex text.
     */
    public static int parseHex(String hex) {
        // The parse is signed: "FF" gives 255, but eight digits with the top bit set, such as
        // "FFFFFFFF", throw NumberFormatException.
        return Integer.parseInt(hex, 16);
    }

    /**
     * value as four bytes, high byte first.
     */
    public static byte[] intToBytes(int value) {
        // 0x01020304 gives 01 02 03 04.
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The numbers of comma-separated text; blank parts are skipped.
     */
    public static int[] parseNumbers(String text) {
        ArrayList<Integer> numbers = new ArrayList<>();
        // "1, ,3" gives [1, 3], and empty text gives an empty array; a part that is not a number
        // throws NumberFormatException.
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                numbers.add(Integer.parseInt(part.trim()));
            }
        }
        int[] values = new int[numbers.size()];
        for (int index = 0; index < values.length; index++) {
            values[index] = numbers.get(index);
        }
        return values;
    }

    /**
     * The unsigned value of two bytes, high first.
     */
    public static int uint16(byte high, byte low) {
        // Masking stops a signed byte from spreading ones into the result: 0x12 and 0x34 give
        // 0x1234 = 4660.
        return (high & 0xFF) << 8 | low & 0xFF;
    }

    /**
     * The rows dated dayOffset days before today.
     */
    public static List rowsOfDay(int dayOffset, List rows) {
        // Rows keep their order; a row matches only when its date equals this text exactly.
        String date = f_2.b(-dayOffset);
        ArrayList day = new ArrayList();
        for (Object row : rows) {
            if (date.equals(((OriginData) row).date)) {
                day.add(row);
            }
        }
        return day;
    }

    /**
     * The rows' heart rates minute by minute: the per-minute values of OriginData3 rows, the one
     * value of other rows.
     */
    public static List minuteRates(List rows) {
        ArrayList<Integer> rates = new ArrayList<>();
        for (Object row : rows) {
            // An OriginData3 with ppgs [70, 72] adds both values, and a row without them adds its
            // rateValue: followed by a plain row of 65, the result is [70, 72, 65].
            int[] minutes = row instanceof OriginData3 ? ((OriginData3) row).ppgs : null;
            if (minutes != null) {
                for (int rate : minutes) {
                    rates.add(rate);
                }
            } else {
                rates.add(((OriginData) row).rateValue);
            }
        }
        return rates;
    }

    /**
     * How many rows carry a blood-pressure reading.
     */
    public static int countBloodPressure(List rows) {
        int count = 0;
        for (Object row : rows) {
            // A row with only one of the two values above 0 is not counted.
            if (((OriginData) row).highValue > 0 && ((OriginData) row).lowValue > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * The packet as hex text for the log (null as empty text).
     */
    public static String toHexOrEmpty(byte[] bytes) {
        return bytes == null ? "" : toHex(bytes);
    }

    /**
     * The packet as hex pairs parted by commas, for the log.
     */
    public static String toHexList(byte[] bytes) {
        return bytes == null ? "" : String.join(",", toHexDigits(bytes));
    }

    /**
     * The two low bytes of value, low byte first, as the watch takes its 16-bit fields.
     */
    public static byte[] shortToBytesLowFirst(int value) {
        // 0x07E8 gives E8 07; bits above 16 are dropped.
        return new byte[] {(byte) value, (byte) (value >> 8)};
    }

    /**
     * The unsigned value of two bytes, low first (the ECG reader's fields are little-endian).
     */
    public static int uint16LowFirst(byte low, byte high) {
        return uint16(high, low);
    }

    /**
     * The 32-bit value of four bytes, low byte first.
     */
    public static int int32LowFirst(byte[] bytes) {
        return int32LowFirst(0, bytes);
    }

    /**
     * The 32-bit value of the four bytes at offset, low byte first.
     */
    public static int int32LowFirst(int offset, byte[] bytes) {
        // 01 02 03 04 gives 0x04030201; the array needs four bytes from offset on.
        return (bytes[offset] & 0xFF) | (bytes[offset + 1] & 0xFF) << 8 | (bytes[offset + 2] & 0xFF) << 16
                | (bytes[offset + 3] & 0xFF) << 24;
    }

    /**
     * Decimal text rounded half up to one decimal.
     */
    public static double roundOneDecimal(String decimal) {
        // "2.45" gives 2.5 because the text is exact; text that is not a number throws
        // NumberFormatException.
        return new BigDecimal(decimal).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The CRC-16 (CCITT, start 0xFFFF) of bytes, which the watch checks over a transfer's body.
     */
    public static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte value : bytes) {
            // Each byte enters the high half, then eight shifts apply polynomial 0x1021 wherever
            // bit 15 is set. Bits above 16 pile up but never reach the low 16, which the final
            // mask keeps. Empty input returns 0xFFFF, and "123456789" gives 0x29B1.
            crc ^= (value & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    /**
     * A field of a settings record: its tag byte followed by data's bytes (none when data is null).
     */
    public static List field(int tag, byte[] data) {
        List field = new ArrayList();
        // The cast keeps the tag's low 8 bits: field(5, {1, 2}) gives [5, 1, 2].
        field.add((byte) tag);
        if (data != null) {
            for (byte value : data) {
                field.add(value);
            }
        }
        return field;
    }

    /**
     * Appends value to a field and returns the field.
     */
    public static List append(List field, byte value) {
        field.add(value);
        return field;
    }

    /**
     * An ECG sample in the 16-bit range of the watch's samples: ECG type 2 sends 24-bit samples,
     * which are sign-extended and cut to their high 16 bits; other types send 16-bit samples.
     */
    public static int convertSample(int raw, int ecgType) {
        // Shifting left by 8 puts bit 23 in the sign bit, and the arithmetic right shift by 16
        // keeps the top 16 bits: 0x800000 gives -32768 and 0x123456 gives 0x1234.
        return ecgType == 2 ? (raw << 8) >> 16 : raw;
    }

    /**
     * The signed 16-bit samples of an ECG packet, low byte first, from byte start up to byte 16;
     * byte 17 carries the packet's time mark.
     */
    public static int[] decodeChannel(int start, byte[] packet) {
        // start 1 reads 8 samples from bytes 1 to 16, while start 2 reads 7 from bytes 2 to 15.
        // The short cast restores the sign, so FE FF gives -2.
        int[] samples = new int[(17 - start) / 2];
        for (int i = 0; i < samples.length; i++) {
            int offset = start + 2 * i;
            samples[i] = (short) ((packet[offset + 1] & 0xFF) << 8 | packet[offset] & 0xFF);
        }
        return samples;
    }
}
