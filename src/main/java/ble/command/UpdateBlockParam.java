/*
 * Serializes an offset and a progress value in one of three layouts chosen by kind4. The
 * one-argument constructor selects kind 2 with progress 0, while the three-argument constructor
 * sets all three fields. Kind 1 packs each value into a single byte, kind 0 writes offset as 4
 * bytes then progress as 2, and the default layout writes progress only when it is positive.
 */
package ble.command;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.protocol.BaseParameter;
import util.ByteUtils;

public final class UpdateBlockParam extends BaseParameter {
    public final int offset;
    /**
     * Not final, so it can be set after construction; in the default layout its value decides the
     * output length.
     */
    public int progress;
    public final int kind4;

    public UpdateBlockParam(int offset) {
        super(2);
        this.kind4 = 2;
        this.offset = offset;
        this.progress = 0;
    }

    @Override
    public byte[] toBytes() {
        switch (kind4) {
            case 1:
                // Each cast keeps only the low byte, so offset 258 is sent as 2.
                return new byte[]{(byte) offset, (byte) progress};

            case 0:
                ByteBuffer buffer = ByteBuffer.allocate(6);
                buffer.order(ByteOrder.BIG_ENDIAN);
                buffer.put(ByteUtils.intToBytes(offset));
                buffer.put(ByteUtils.shortToBytes(progress));
                return buffer.array();
            default: {
                byte[] result;
                // Zero or negative progress is dropped: offset 100 with progress 0 gives 4 bytes,
                // while progress 5 gives 8 bytes, offset then progress.
                if (progress > 0) {
                    result = new byte[8];
                    byte[] data1 = ByteUtils.intToBytes(offset);
                    byte[] data2 = ByteUtils.intToBytes(progress);
                    int index = 0;
                    System.arraycopy(data1, 0, result, index, 4);
                    index += 4;
                    System.arraycopy(data2, 0, result, index, 4);
                } else result = ByteUtils.intToBytes(offset);
                return result;
            }
        }
    }

    @Override
    public String toString() {

        switch (kind4) {
            case 0:
                return "FirmwareUpdateBlockParam{" +
                        "nextUpdateBlockOffsetAddr=" + offset +
                        ", nextUpdateBlockLen=" + progress +
                        '}';
            case 1:
                return "NotifyCommunicationWayParam{" +
                        "way=" + offset +
                        '}';
            default: {
                return "NotifyUpdateContentSizeParam{" +
                        "contentSize=" + offset +
                        ", currentProgress=" + progress +
                        "} " + super.toString();
            }
        }
    }

    public UpdateBlockParam(int offset, int progress, int kindID) {
        super(2);
        this.kind4 = kindID;
        this.offset = offset;
        this.progress = progress;
    }


}
