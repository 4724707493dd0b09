/*
 * Serialises one file data block as a 6-byte header followed by its payload.
 */
package request;

import app.protocol.BaseParameter;

import java.io.ByteArrayOutputStream;

import util.ByteUtils;

/**
 * A block of file data (op code 27) in the layout CommandParser reads: the 4-byte value, the
 * 2-byte short, then the payload, big-endian.
 */
public final class DataParam extends BaseParameter {
    public final byte[] payload;
    public final int value;
    public final short shortValue;

    public DataParam(byte[] payload, int value, short shortValue) {
        super(2);
        this.payload = payload;
        this.value = value;
        this.shortValue = shortValue;
    }

    @Override
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the first 4 bytes are written: value 258, shortValue 5 and payload {9} give 00 00
        // 01 02 00 05 09, seven bytes.
        out.write(ByteUtils.intToBytes(value), 0, 4);
        out.write(ByteUtils.shortToBytes(shortValue), 0, 2);
        // A null payload gives just the 6-byte header.
        if (payload != null) {
            out.write(payload, 0, payload.length);
        }
        return out.toByteArray();
    }
}
