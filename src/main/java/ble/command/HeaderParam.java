/*
 * Builds a packet header of two fixed bytes, first then second, followed by the optional payload.
 */
package ble.command;

import app.protocol.BaseParameter;

/**
 * 数据包头参数
 */
public final class HeaderParam extends BaseParameter {
    public final byte first;
    public final byte second;
    /**
     * Not final, so the payload can be attached after construction; toBytes reads whatever is set
     * when it runs.
     */
    public byte[] payload;

    public HeaderParam(byte a, byte b) {
        super(2);
        this.first = a;
        this.second = b;
    }

    @Override
    public byte[] toBytes() {
        byte[] data1 = payload;
        byte b = second, a = first;
        // A null or empty payload yields just the two header bytes.
        if (data1 == null || data1.length == 0) {
            return new byte[]{a, b};
        }
        byte[] result = new byte[2 + data1.length];

        result[0] = a;
        result[1] = b;
        System.arraycopy(data1, 0, result, 2, data1.length);
        return result;
    }
}
