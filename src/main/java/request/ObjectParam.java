/*
 * Serialises its one value by its runtime type: a String as its bytes, a BrowseRequest in a fixed
 * binary layout, anything else through BaseParameter. value is public and mutable, so the bytes
 * show whatever it holds when toBytes runs.
 */
package request;

import app.connection.ConnectedBtInfo;
import app.protocol.BaseParameter;

import browse.BrowseRequest;

import java.io.ByteArrayOutputStream;

/**
 * A command parameter holding one value. Made with kind 1 it holds a ConnectedBtInfo to parse
 * into. A browse request is sent in the layout CommandParser reads for op code 12: type, subType,
 * the 2-byte sequence number, the 4-byte first index, the 2-byte length of the entries and the
 * 4-byte entries, big-endian; a text as its bytes.
 */
public final class ObjectParam extends BaseParameter {
    public Object value;

    public ObjectParam(Object value) {
        super(2);
        this.value = value;
    }

    public ObjectParam(int kind) {
        super(2);
        // Any kind other than 1 leaves value null, which toBytes passes on to BaseParameter.
        if (kind == 1) {
            this.value = new ConnectedBtInfo();
        }
    }

    @Override
    public byte[] toBytes() {
        if (value instanceof String) {
            // getBytes with no charset uses the platform default.
            return ((String) value).getBytes();
        }
        if (!(value instanceof BrowseRequest)) {
            return super.toBytes();
        }
        BrowseRequest request = (BrowseRequest) value;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // write(int) keeps only the low 8 bits, so type and subType must fit in a byte.
        out.write(request.type);
        out.write(request.subType);
        writeInt(out, request.seq, 2);
        writeInt(out, request.startIndex, 4);
        // The length field counts bytes, not entries: 3 entries give 12.
        writeInt(out, request.entries.size() * 4, 2);
        for (int entry : request.entries) {
            writeInt(out, entry, 4);
        }
        return out.toByteArray();
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int length) {
        // Writes the low length bytes, highest first: 0x01020304 with length 2 gives 03 04, and
        // the higher bytes are dropped.
        for (int shift = (length - 1) * 8; shift >= 0; shift -= 8) {
            out.write(value >> shift);
        }
    }
}
