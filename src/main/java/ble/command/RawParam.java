/*
 * Wraps caller-supplied bytes: for kind2 0, 1 or 2 toBytes returns the array itself, and for any
 * other kind it prepends a single zero byte. toString shows the bytes in hex for kinds 0 and 1 and
 * falls back to the base description otherwise.
 */
package ble.command;

import app.protocol.BaseParameter;
import util.ByteUtils;

public class RawParam extends BaseParameter {
    public final byte[] data2;
    public final int kind2;

    public RawParam(byte[] data, int kindID) {
        super(2);
        this.kind2 = kindID;
        this.data2 = data;
    }

    @Override
    public byte[] toBytes() {
        switch (kind2) {
            case 0:
                return data2;

            case 1:
                return data2;

            case 2:
                return data2;
            default: {
                // For example 3 data bytes give a 4-byte result, 0 followed by the data; a null
                // array throws NullPointerException here.
                byte[] result = new byte[1 + data2.length];
                result[0] = 0;
                System.arraycopy(data2, 0, result, 1, data2.length);
                return result;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind2) {
            case 0:
                return "CustomParam{data=" + ByteUtils.toHexString(data2) + "}";

            case 1:
                return "InquireUpdateParam{updateFileFlagData=" + ByteUtils.toHexString(data2) + "}";

            default: {
                return super.toString();
            }
        }
    }
}
