// Stand-in for the Jieli RCSP SDK's CRC helper (not served by any registry here).
package com.jieli.jl_rcsp.util;

/**
 * CRC-16/CCITT (polynomial 0x1021) of data, continuing from crc.
 */
public final class CryptoUtil {
    public static short a(byte[] data, short crc) {
        int value = crc & 0xFFFF;
        for (byte b : data) {
            value ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                value = (value & 0x8000) != 0 ? (value << 1) ^ 0x1021 : value << 1;
            }
            value &= 0xFFFF;
        }
        return (short) value;
    }
}
