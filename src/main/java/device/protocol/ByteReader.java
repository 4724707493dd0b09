/*
 * Reads one byte from an array as an unsigned value from 0 to 255, so byte 0xF0 gives 240 rather
 * than -16. Both methods behave the same and return 0 instead of throwing when the index is at or
 * past the end.
 */
package device.protocol;

import base.BaseParser;
import util.ByteUtils;

public abstract class ByteReader extends BaseParser {

    public static int unsignedByteAt(int index, byte[] source) {
        if (index + 1 > source.length) {
            return 0;
        }
        byte value = source[index];
        char[] chars = ByteUtils.CHAR_TABLE;
        return value & 0xff;
    }

    /**
     * 读取指定位置的无符号字节，越界时返回 0
     * @param pos 位置
     * @param source 数据
     * @return 结果
     */
    public static int unsignedByteAtIndex(int pos, byte[] source) {
        if (pos + 1 > source.length) {
            return 0;
        }
        byte value = source[pos];
        char[] chars = ByteUtils.CHAR_TABLE;
        return value & 0xff;
    }
}
