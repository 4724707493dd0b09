/*
 * Holds the six bytes of a device status as five int fields, and toBytes writes them back out in
 * that order.
 */
package ble.command;

import app.protocol.BaseParameter;

/**
 * A device status (op code 25) in the layout BleAdvParserFactory reads: byte0, byte1, the
 * 2-byte word2, byte4 and byte5, big-endian.
 */
public final class StatusParam extends BaseParameter {
    public int byte0;
    public int byte1;
    public int word2;
    public int byte4;
    public int byte5;

    public StatusParam(int kind) {
        super(kind);
    }

    @Override
    public byte[] toBytes() {
        // Each cast keeps only the low 8 bits. word2 = 0x1234 gives 0x12 then 0x34, and a field
        // holding 300 (0x12C) writes 0x2C.
        return new byte[]{(byte) byte0, (byte) byte1, (byte) (word2 >> 8), (byte) word2, (byte) byte4, (byte) byte5};
    }
}
