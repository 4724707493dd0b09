/*
 * Parses one tagged byte record into an EcgDetectResult. parse wraps the source little-endian and
 * reads a tag byte. readField then takes the length-prefixed field that follows from the same
 * buffer and advances its position. parse copies that field's values into result fields chosen by
 * the tag. When a length is invalid, readField moves the buffer to its end, which ends parse's
 * loop.
 */
package app.device;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import app.model.EcgDetectResult;
import app.model.TimeData;
import util.HexUtil;

public final class SegmentParser extends com.evmero.protocol.ProtocolOperator {
    public ArrayList records;
    public int total;
    public ArrayList chunks;

    // Reads one length-prefixed field and moves the buffer past it; the 0xA2 field has a two-byte length.
    public static byte[] readField(ByteBuffer sliced, String str, byte[] array) {
        int fieldLength;
        int start;
        byte[] field;
        if (!sliced.hasRemaining()) {
            return new byte[0];
        }
        // The length byte is signed, so lengths from 128 to 255 arrive negative, fail the check
        // below, and stop parsing.
        fieldLength = sliced.get();
        if (str.equals("0xA2")) {
            if (!sliced.hasRemaining()) {
                return new byte[0];
            }
            // For "0xA2" the byte just read is the high byte and the earlier one the low byte;
            // 0x10 then 0x02 gives 528.
            fieldLength = com.evmero.protocol.util.PacketUtil.uint16(sliced.get(), ((byte) fieldLength));
        }
        start = sliced.position();
        // Positions in the buffer are used as indexes into array, so array must be the buffer's
        // source with no offset. Moving the position to the limit makes the caller's loop exit.
        if (fieldLength < 0 || fieldLength > sliced.remaining() || start + fieldLength > array.length) {
            ((Buffer) sliced).position(sliced.limit());
            return new byte[0];
        }


        ((Buffer) sliced).position(start + fieldLength);
        field = new byte[fieldLength];
        System.arraycopy(array, start, field, 0, fieldLength);

        return field;
    }

    /**
     * The result's type is always 2. Tags not listed consume only the tag byte, and a later repeat
     * of a tag overwrites the fields it set before.
     */
    public final EcgDetectResult parse(byte[] source) {
        EcgDetectResult result = new EcgDetectResult();

        int length = source.length;

        result.type = 2;

        ByteBuffer buffer = ByteBuffer.wrap(source).order(ByteOrder.LITTLE_ENDIAN);



        while (buffer.position() < length) {

            byte[] data;
            int[] ints;
            byte tag = buffer.get();
            switch (tag) {
                // Year comes from bytes 0 and 1 with the low byte first, month to second from
                // bytes 2 to 6 unsigned, and duration from byte 7 as a signed byte. Shorter fields
                // leave the time unset.
                case -95: {
                    data = readField(buffer, "0xA1", source);
                    if (data.length < 8) {
                        break;
                    }
                    ints = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
                    TimeData timeData = new TimeData();
                    timeData.year = com.evmero.protocol.util.PacketUtil.uint16(data[1], data[0]);
                    timeData.month = ints[2];
                    timeData.day = ints[3];
                    timeData.hour = ints[4];
                    timeData.minute = ints[5];
                    timeData.second = ints[6];
                    result.timeBean = timeData;
                    result.duration = data[7];
                    com.evmero.protocol.util.PacketUtil.toHex(data);
                    break;
                }
                case -94: {
                    data = readField(buffer, "0xA2", source);
                    // Both fields receive the same int array, so a change through one is seen
                    // through the other.
                    result.filterSignals = result.originSign = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
                    break;
                }
                case -93: {
                    ints = new int[8];
                    data = readField(buffer, "0xA3", source);
                    // Fields shorter than 13 bytes are skipped. Bytes 0 to 7 fill result8, bytes 8
                    // to 10 give the three averages, and aveQT is built from the hex digits of
                    // bytes 11 and 12.
                    if (data.length < 13) {
                        break;
                    }
                    com.evmero.protocol.util.PacketUtil.toHex(data);
                    int[] parsedData = com.evmero.protocol.util.PacketUtil.toUnsigned(data);
                    ints[0] = parsedData[0];
                    ints[1] = parsedData[1];
                    ints[2] = parsedData[2];
                    ints[3] = parsedData[3];
                    ints[4] = parsedData[4];
                    ints[5] = parsedData[5];
                    ints[6] = parsedData[6];
                    ints[7] = parsedData[7];
                    result.result8 = ints;
                    result.aveHeart = parsedData[8];
                    result.aveResRate = parsedData[9];
                    result.aveHrv = parsedData[10];
                    String[] parsedStrings = com.evmero.protocol.util.PacketUtil.toHexDigits(data);
                    StringBuilder builder = new StringBuilder().append(parsedStrings[12]);
                    int aveQT = HexUtil.appendAndParse(16, parsedStrings[11], builder);
                    result.aveQT = aveQT;
                    break;
                }
                case -92: {
                    data = readField(buffer, "0xA4", source);
                    if (data.length < 4) {
                        break;
                    }
                    com.evmero.protocol.util.PacketUtil.toHex(data);
                    // frequency first takes the unsigned first byte, but is then overwritten by
                    // the value built from the hex digits of bytes 0 and 1. drawFrequency comes
                    // from bytes 2 and 3 in the same way.
                    result.frequency = com.evmero.protocol.util.PacketUtil.toUnsigned(data)[0];

                    String[] parsedStrings = com.evmero.protocol.util.PacketUtil.toHexDigits(data);
                    StringBuilder builder = new StringBuilder().append(parsedStrings[1]);
                    int frequency = HexUtil.appendAndParse(16, parsedStrings[0], builder);
                    StringBuilder drawBuilder = new StringBuilder().append(parsedStrings[3]);
                    int drawFrequency = HexUtil.appendAndParse(16, parsedStrings[2], drawBuilder);
                    result.frequency = frequency;
                    result.drawFrequency = drawFrequency;
                    break;
                }
            }
        }

        return result;
    }
}
