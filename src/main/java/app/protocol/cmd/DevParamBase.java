/*
 * Encodes and decodes a device parameter: one op byte followed by a 4-byte dev value, with
 * subclasses appending more fields.
 */
package app.protocol.cmd;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import util.ByteUtils;

import device.Param;

public abstract class DevParamBase extends Param {
    public int dev;

    public DevParamBase(byte[] data) {
        // Because parse runs inside this constructor, a subclass override runs before that
        // subclass's own field initialisers.
        parse(data);
    }

    public DevParamBase(byte op, int variant) {
        super(op, variant);
    }

    @Override
    public byte[] toBytes2() {
        ByteArrayOutputStream boas = new ByteArrayOutputStream();
        try {
            boas.write(new byte[]{op});
            // Write order must match parse: op first, then the four bytes from intToBytes.
            boas.write(ByteUtils.intToBytes(dev));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return boas.toByteArray();
    }

    // reads the op byte and a 4-byte device value; returns the offset after the parsed fields
    public int parse(byte[] data) {
        int offset = 0;
        if (null != data && data.length != 0) {
            op = data[offset++];
        }
        // With null or empty data the offset stays 0 and dev stays 0; a 3-byte array reads only op
        // and returns 1.
        if (offset != 0 && (offset + 4) <= data.length) {
            dev = ByteUtils.readIntAt(offset, data, 4);
            offset += 4;
        }
        return offset;
    }

    @Override
    public String toString() {
        return "DevParam{" +
                "op=" + op +
                ", dev=" + dev +
                "} ";
    }
}
