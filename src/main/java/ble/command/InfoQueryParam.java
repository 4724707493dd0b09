/*
 * Produces a fixed query body built from zero values and chosen by kind3: 4 bytes for kind 1, 10
 * bytes for kind 0, and an empty array for any other kind.
 */
package ble.command;

import app.protocol.BaseParameter;
import util.ByteUtils;

public final class InfoQueryParam extends BaseParameter {
    public final int kind3;

    public InfoQueryParam(int kindID) {
        super(2);
        this.kind3 = kindID;
    }

    @Override
    public byte[] toBytes() {
        switch (kind3) {
            case 1:
                return ByteUtils.intToBytes(0);

            case 0:
                // 10 bytes are a zero byte, the 4 bytes of int 0, another zero byte and the 4
                // bytes of int 0 again.
                byte[] result = new byte[10];

                int j = 0;
                result[j++] = (byte) 0;
                System.arraycopy(ByteUtils.intToBytes(0), 0, result, j, 4);
                j += 4;

                result[j++] = 0;
                System.arraycopy(ByteUtils.intToBytes(0), 0, result, j, 4);
                return result;
            default:
                return new byte[]{};
        }
    }
}
