/*
 * Holds an int that is encoded through shortToBytes as a two-byte parameter. The value is mutable
 * and is read at encoding time.
 */
package app.command.param;

import util.ByteUtils;
import app.protocol.BaseParameter;

/**
 * int value参数，以短整型（2字节）发送
 *
 */
public final class IntValueParam extends BaseParameter {

    public int value;

    /**
     *
     * @param shortValue 数值
     */
    public IntValueParam(int shortValue) {
        super(0);
        this.value = shortValue;
    }

    @Override
    public byte[] toBytes() {
        return ByteUtils.shortToBytes(value);
    }
}
