/*
 * Encodes an info-type mask and a filter flag as a fixed 5-byte parameter.
 */
package app.command.param;

import util.ByteUtils;
import app.protocol.BaseParameter;

/**
 * 获取目标信息参数
 *
 */
public final class GetTargetInfoParam extends BaseParameter {

    /**
     * 信息类型掩码
     */
    public final int mask;

    /**
     * 信息过滤条件
     */
    public byte flag = 0;

    public GetTargetInfoParam(int infoTypeMask) {
        super(0);
        this.mask = infoTypeMask;
    }

    @Override
    public byte[] toBytes() {
        // The layout is the 4 bytes intToBytes gives for the mask, then the flag byte. flag stays
        // 0 unless it is set before encoding.
        final byte[] data = new byte[5];
        final byte[] maskBytes = ByteUtils.intToBytes(this.mask);
        System.arraycopy(maskBytes, 0, data, 0, 4);
        data[4] = flag;
        return data;
    }

    @Override
    public String toString() {
        return "GetTargetInfoParam{"
                + "mask="
                + mask
                + '}';
    }
}
