/*
 * Builds firmware-update parameters in three byte layouts chosen by kind: a 6-byte block request,
 * a 2-byte pair, or a content size optionally followed by a progress value. In every layout, value
 * and progress hold the two numbers. The one-argument constructor fixes kind 2 and starts progress
 * at 0.
 */
package app.command.param;

import util.ByteUtils;
import app.protocol.BaseParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 固件升级参数
 *
 */
public class FirmwareUpdateParam extends BaseParameter {

    public final int kind;

    public final int value;

    /**
     * Mutable, so a caller can set it after construction. In the kind-2 layout a positive value
     * appends a second 4-byte word.
     */
    public int progress;

    /**
     * 构造
     *
     * @param way 第一个数值
     * @param reconnect 第二个数值
     * @param triggerIdentified 参数类型
     */
    public FirmwareUpdateParam(int way, int reconnect, int triggerIdentified) {
        super(0);
        this.kind = triggerIdentified;
        this.value = way;
        this.progress = reconnect;
    }

    /**
     *
     * <p>
     * param type
     *    2. NotifyUpdateContentSizeParam
     * </p>
     *
     * @param contentSize 更新文件大小，单位bytes
     */
    public FirmwareUpdateParam(int contentSize) {
        super(0);
        this.kind = 2;
        this.value = contentSize;
        this.progress = 0;
    }

    @Override
    public byte[] toBytes() {
        switch (kind) {
            case 0: {
                // The 4 bytes from intToBytes followed by the 2 bytes from shortToBytes exactly
                // fill the 6-byte buffer, and its backing array is returned.
                final ByteBuffer buffer = ByteBuffer.allocate(6);
                buffer.order(ByteOrder.BIG_ENDIAN);
                buffer.put(ByteUtils.intToBytes(value));
                buffer.put(ByteUtils.shortToBytes(progress));
                return buffer.array();
            }
            case 1: {
                // Each cast keeps only the low 8 bits, so values above 255 wrap around.
                return new byte[]{
                        (byte) value,
                        (byte) progress,
                };
            }
            default: {
                final byte[] data;
                // A zero or negative progress sends only the 4-byte size. For example, value 1024
                // with progress 0 yields 4 bytes, while progress 50 yields 8 bytes: the size, then
                // the progress.
                if (progress <= 0) {
                    data = ByteUtils.intToBytes(value);
                } else {
                    data = new byte[8];
                    final byte[] data0 = ByteUtils.intToBytes(value);
                    final byte[] data1 = ByteUtils.intToBytes(progress);
                    System.arraycopy(data0, 0, data, 0, 4);
                    System.arraycopy(data1, 0, data, 4, 4);
                }
                return data;
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                return "FirmwareUpdateBlockParam{"
                        + "nextUpdateBlockOffsetAddr="
                        + value
                        + ", nextUpdateBlockLen="
                        + progress
                        + '}';
            }
            case 1: {
                return "NotifyCommunicationWayParam{"
                        + "way="
                        + value
                        + "reconnect="
                        + progress
                        + '}';
            }
            default: {
                return "NotifyUpdateContentSizeParam{"
                        + "contentSize="
                        + value
                        + ", currentProgress="
                        + progress
                        + "} " + super.toString();
            }
        }
    }
}
