/*
 * Serializes a file-transfer operation into a fixed 7-byte record: one op byte, then buffer as 2
 * bytes from ByteUtils.shortToBytes, then offset as 4 bytes from ByteUtils.intToBytes.
 */
package ble.command;

import app.protocol.BaseParameter;
import util.ByteUtils;

public final class FileTransferParam extends BaseParameter {
    public final short buffer;
    public final int offset;
    public final byte op;

    public FileTransferParam(byte op, short buffer, int offset) {
        super(2);
        this.buffer = buffer;
        this.offset = offset;
        this.op = op;
    }

    @Override
    public byte[] toBytes() {
        byte[] result = new byte[7];
        int index = 0;
        result[index++] = op;
        byte[] data1 = ByteUtils.shortToBytes(buffer);
        System.arraycopy(data1, 0, result, index, 2);
        index += 2;
        data1 = ByteUtils.intToBytes(offset);
        // This is the last field, so index is not advanced; the copy ends at byte 7 and fills the
        // array exactly (1 + 2 + 4).
        System.arraycopy(data1, 0, result, index, 4);

        return result;
    }

    @Override
    public String toString() {
        return "LargeFileTransferOpParam{" +
                "buffer=" + buffer +
                ", offset=" + offset +
                ", op=" + op +
                '}';
    }
}
