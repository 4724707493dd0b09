/*
 * Holds every field any operation might use and lets toBytes pick which ones to write by op, so a
 * caller sets op plus only that op's fields and the rest are ignored. Each call starts from a
 * fresh stream, so toBytes can be called repeatedly.
 */
package ble.command;

import app.protocol.BaseParameter;

import java.io.ByteArrayOutputStream;

/**
 * Parameter of the file operation command (op code 26): an operation, a mode byte and the
 * operation's values. toBytes writes the layout that CommandParser reads back from a device's
 * request: op, mode, then per op the offset (4 bytes) and payload (0), the offset and a 2-byte size
 * (1, 4), the 4-byte size and the path (2), the path alone (3, 5, 11) or a 2-byte value (8); other
 * ops carry no more. Integers are big-endian, text in the platform charset.
 */
public final class RequestBuilder extends BaseParameter {
    public int op;
    public int mode;
    public int offset;
    public int size;
    public byte[] payload;
    public String text;
    public short shortValue;

    public RequestBuilder() {
        super(2);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // write(int) keeps only the low 8 bits, so op 258 would be written as 2.
        out.write(op);
        out.write(mode);
        switch (op) {
            case 0:
                writeInt(out, offset, 4);
                // A null payload writes the offset alone.
                if (payload != null) {
                    out.write(payload, 0, payload.length);
                }
                break;
            case 1:
            case 4:
                writeInt(out, offset, 4);
                writeInt(out, size, 2);
                break;
            case 2:
                writeInt(out, size, 4);
                writeText(out);
                break;
            case 3:
            case 5:
            case 11:
                writeText(out);
                break;
            case 8:
                writeInt(out, shortValue, 2);
                break;
            default:
                break;
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int length) {
        // Writes the top byte first: 0x0102 with length 2 gives 01 02, and with length 4 gives 00
        // 00 01 02.
        for (int shift = (length - 1) * 8; shift >= 0; shift -= 8) {
            // Bits beyond length bytes are dropped: 70000 in 2 bytes writes 0x11 0x70, and a
            // shortValue of -1 writes FF FF.
            out.write(value >> shift);
        }
    }

    private void writeText(ByteArrayOutputStream out) {
        if (text != null) {
            // Uses the platform default charset, with no length or terminator, so the path runs to
            // the end of the output; a null text writes nothing.
            byte[] bytes = text.getBytes();
            out.write(bytes, 0, bytes.length);
        }
    }
}
