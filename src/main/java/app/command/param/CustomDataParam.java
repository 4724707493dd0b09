/*
 * Wraps a raw byte array as a protocol parameter whose encoded form is the array itself. The kind
 * number changes only how toString labels and formats those bytes.
 */
package app.command.param;

import util.ByteUtils;
import app.protocol.BaseParameter;

import java.util.Arrays;

/**
 * 自定义数据参数
 * <p>
 *    0. CustomParam
 *    2. InquireUpdateParam
 * </p>
 */
public final class CustomDataParam extends BaseParameter {

    /**
     * Chooses the toString format: 0 prints hex, 2 prints decimal byte values, and any other value
     * falls back to the base class text.
     */
    public final int kind;
    public final byte[] data;

    /**
     * @param updateFileFlagData 更新文件标志数据 / 自定义数据
     * @param paramIdentified 参数类型标志
     */
    public CustomDataParam(byte[] updateFileFlagData, int paramIdentified) {
        super(0);
        this.kind = paramIdentified;
        this.data = updateFileFlagData;
    }

    @Override
    public byte[] toBytes() {
        // Every kind returns the stored array itself, not a copy, so later changes to that array
        // change the encoded result.
        switch (kind) {
            case 0: {
                return data;
            }
            default: {
                return data;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return "CustomParam{"
                        + "data="
                        + ByteUtils.toHexString(data)
                        + '}';
            }
            case 2: {
                return "InquireUpdateParam{"
                        + "updateFileFlagData="
                        + Arrays.toString(data)
                        + '}';
            }
            default: {
                return super.toString();
            }
        }
    }
}
