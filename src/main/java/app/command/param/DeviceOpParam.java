/*
 * Encodes one operation code as a single-byte parameter. The kind number only picks the label
 * toString uses.
 */
package app.command.param;

import util.ByteUtils;
import app.protocol.BaseParameter;

/**
 * 设备操作参数
 *
 */
public final class DeviceOpParam extends BaseParameter {

    /**
     * Chooses the toString label. Any value other than 0 or 1 is reported as
     * SetDeviceNotifyAdvInfoParam.
     */
    public final int kind;

    public final int op;

    /**
     * <p>
     * param type
     *    0. RebootDeviceParam
     *    1. RequestAdvOpParam
     *    2. SetDeviceNotifyAdvInfoParam
     * </p>
     *
     * @param rebootOp 操作参数
     * @param commandIdentify 参数类型
     */
    public DeviceOpParam(int rebootOp, int commandIdentify) {
        super(0);
        this.kind = commandIdentify;
        this.op = rebootOp;
    }

    @Override
    public byte[] toBytes() {
        // All branches produce the same single byte. The cast keeps only the low 8 bits of op, so
        // 0x1FF encodes as 0xFF (-1).
        switch (kind) {
            case 0: {
                return new byte[]{
                        (byte) op,
                };
            }
            case 1: {
                final char[] hexArray = ByteUtils.CHAR_TABLE;
                return new byte[]{
                        (byte) op
                };
            }
            default: {
                return new byte[]{
                        (byte) op,
                };
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return "RebootDeviceParam{"
                        + "param="
                        + op
                        + '}';
            }
            case 1: {
                return "RequestAdvOpParam{"
                        + "op="
                        + op
                        + "} " + super.toString();
            }
            // Also reached for any unknown kind, not only 2.
            default: {
                // kind == 2
                return "SetDeviceNotifyAdvInfoParam{"
                        + "op="
                        + op
                        + "} " + super.toString();
            }
        }
    }
}
