/*
 * Parses RR interval data that arrives as a series of frames, each at least 20 bytes long. Frame
 * index 0 carries a header with mode, date and sample count. readPacket builds a new
 * RRIntervalData from that header, copies samples from byte 16 onward through fillData, and hands
 * the result to the listener. Later frames ask resolveBuffer for a buffer and copy samples from
 * byte 7 onward, continuing after lastIndex. Because packetId, mode and lastIndex carry state from
 * one frame to the next, the frames of a block must reach the same instance in order.
 */
package app.device;

import callback.Callback;

import com.evmero.protocol.ProtocolOperator;

import listener.RRIntervalDataListener;

import app.model.RRIntervalData;
import app.model.TimeData;

import support.StringFormatter;

public final class FramePacketParser extends ProtocolOperator {
    public int packetId;
    public int mode;
    public int lastIndex;

    @Override
    public final void readPacket(byte[] value, Callback callback) {
        RRIntervalDataListener listener = (RRIntervalDataListener) callback;
        // Shorter packets are dropped without notifying the listener.
        if (value.length < 20) {
            return;
        }
        int blockNumber = com.evmero.protocol.util.PacketUtil.uint16(value[2], value[1]);
        // A block number of zero skips the whole packet.
        if (blockNumber != 0) {
            packetId = com.evmero.protocol.util.PacketUtil.uint16(value[4], value[3]);
            // Frame index and total are read as signed bytes, unlike the unsigned copy held in
            // data.
            int frameIndex = value[5];
            int frameTotal = value[6];
            int[] data = com.evmero.protocol.util.PacketUtil.toUnsigned(value);

            if (frameIndex == 0) {
                int state = data[7];
                mode = state;
                // The year byte is an offset from 2000.
                int year = data[8] + 2000;
                int month = data[9];
                int day = data[10];
                int hour = data[11];
                int minute = data[12];
                int second = data[13];
                // The sample count sizes the output array, and fillData drops any samples beyond
                // it.
                int len = com.evmero.protocol.util.PacketUtil.uint16(value[15], value[14]);

                RRIntervalData parsed = new RRIntervalData();
                parsed.blockNumber = blockNumber;
                TimeData td = new TimeData();
                td.year = year;
                td.month = month;
                td.day = day;
                td.hour = hour;
                td.minute = minute;
                td.second = second;
                parsed.date = td;
                parsed.dayState = state;
                parsed.totalBlock = packetId;
                parsed.data = new int[len];
                // Reset so that this frame's samples start at position 0.
                lastIndex = 0;
                fillData(parsed, lastIndex, 16, data);

                // State 0, 1 and 2 map to 1, 2 and 3, and any other state maps to 1.
                int kind = switch (state) {
                    case 0 -> 1;
                    case 1 -> 2;
                    case 2 -> 3;
                    default -> 1;
                };
                StringFormatter.validate(kind);
                listener.onRRIntervalData(parsed);
            } else {
                RRIntervalData bufferData = resolveBuffer(mode, blockNumber);
                if (bufferData != null) {
                    // Continues one past the last position written by the previous frame.
                    fillData(bufferData, lastIndex + 1, 7, data);
                }
                if (frameIndex == frameTotal) {
                    RRIntervalData full = resolveBuffer(mode, blockNumber);
                    if (full != null) {
                        full.toString();
                    }
                }
            }
        }
    }

    /**
     * Copies data from startIndex onward into out.data starting at offset, skipping targets at or
     * past the array length. It records the last written position in lastIndex, which is left
     * unchanged if nothing fits. Example: offset 5, startIndex 7 and a data length of 20 write 13
     * values to positions 5 to 17, leaving lastIndex at 17.
     */
    public final void fillData(RRIntervalData out, int offset, int startIndex, int[] data) {
        int len = data.length;
        int[] arr = out.data;
        int capacity = arr.length;
        for (int index = startIndex; index < len; index++) {
            int target = offset + index - startIndex;
            if (target < capacity) {
                arr[target] = data[index];
                lastIndex = target;
            }
        }
        out.data = arr;
    }

    public final RRIntervalData resolveBuffer(int mode, int packetIndex) {
        // Uses the same mapping as readPacket: mode 0, 1 and 2 become 1, 2 and 3, and any other
        // mode becomes 1.
        StringFormatter.validate(switch (mode) {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            default -> 1;
        });
        throw null;
    }
}
