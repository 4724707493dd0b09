/*
 * Frames and unframes packets laid out as an FE DC BA header, a flag byte, an opcode byte, a
 * two-byte parameter length, the parameters, and an EF tail, so a frame is eight bytes plus its
 * parameters. findPacketData scans received bytes for a complete frame. When a frame is cut short,
 * it copies the remainder into the static pendingData and pendingLength, which all callers share.
 * packBasePacket writes the same layout. dispatchParse turns a BasePacket into a CommandBase by
 * opCode, using a handler map it fills lazily in FileUtils.dataHandlers.
 */
package app.bluetooth.callback;

import format.MessageFormat;
import handler.PacketHandler;
import util.ByteUtils;
import app.log.Logger;
import app.protocol.BasePacket;
import app.protocol.CommandBase;
import util.FileUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * 数据帧解析辅助类，主要解析基本的蓝牙命令格式的数据
 */
public abstract class PacketParser {
    /**
     * 解析完成后剩余的数据
     */
    public static byte[] pendingData;

    /**
     * 剩余数据长度
     */
    public static int pendingLength;

    /**
     * 命令前导数据
     */
    public static final byte[] packetHeader = new byte[]{
            (byte) 0xFE, (byte) 0xDC, (byte) 0xBA
    };

    /**
     * 获取有效数据
     *
     * @param offset     要解析数据起始位置
     * @param data       要解析的数据
     * @param bufferSize MTU
     * @return 命令前导数据之后的位置，没有找到时返回 -1
     */
    public static int findPacketData(int offset, byte[] data, int bufferSize) {
        int dataLen = data.length;
        int index;
        for (index = offset; index < dataLen; index++) {
            //判断有效数据头
            if (data[index] == (byte) 0xFE) {
                int leftDataLen = dataLen - index;
                //如果剩余数据长度小于3（命令前导数据长度）, 则数据不完整，存储到缓存中，等待下一次接收数据
                if (leftDataLen < 3) {
                    storePartial(index, data, leftDataLen);
                    return -1;
                }

                //判断是否是命令前导数据
                byte[] dataHead = new byte[3];
                System.arraycopy(data, index, dataHead, 0, 3);
                if (Arrays.equals(dataHead, packetHeader)) {
                    //剩余数据不足一个最小的包
                    if (leftDataLen <= 7) {
                        // Eight bytes is the smallest frame (header, two op bytes, two length
                        // bytes, tail), so seven or fewer remaining can't hold one.
                        storePartial(index, data, leftDataLen);
                        return -1;
                    }

                    // This is the index returned for a good frame, just past the header; a header
                    // at 10 gives 13.
                    int payloadOffset = index + 3;

                    byte[] lengthBytes = new byte[2];
                    // The length sits at index+5 and index+6, the bytes packBasePacket fills with
                    // shortToBytes.
                    System.arraycopy(data, index + 5, lengthBytes, 0, 2);

                    int payloadLength = ByteUtils.combineBytes(lengthBytes[0], lengthBytes[1]);
                    // A frame takes payloadLength+8 bytes, and one too big for bufferSize is
                    // logged and skipped; bufferSize 20 allows a payload of at most 12.
                    if (payloadLength > bufferSize - 8) {
                        Logger.error("ParseHelper", "findPacketData", String.format(Locale.ENGLISH,
                                "data length[%d] over MAX_RECEIVE_MTU[%d], cast away", payloadLength, bufferSize));
                    } else {
                        //数据不完整时，检查剩余数据中是否还有包头
                        if (leftDataLen <= 7 + payloadLength) {
                            // Fewer than payloadLength+8 bytes remain, so first search past this
                            // header for another header that starts a complete frame.
                            byte[] nextData = new byte[dataLen - payloadOffset];
                            System.arraycopy(data, payloadOffset, nextData, 0, nextData.length);
                            int headIndex = findPacketData(0, nextData, bufferSize);
                            Logger.info("ParseHelper", "findPacketData", "check left data, index = " + headIndex);
                            // A found header returns at least 3, the index after it, so a value
                            // below 3 means none was found. Everything from this header on is then
                            // stored, replacing whatever the recursive call stored.
                            if (headIndex < 3) {
                                storePartial(index, data, leftDataLen);
                                return -1;
                            }
                            // Converts back to indices in data; payloadOffset 13 plus headIndex 5
                            // gives 18.
                            int foundIndex = payloadOffset + headIndex;
                            Logger.warn("ParseHelper", "findPacketData", "found headIndex = " + foundIndex);
                            return foundIndex;
                        }
                        //只有得到完整的包才找包尾部, 而不是单纯的判断下包尾部是否是结束点
                        if (data[index + 7 + payloadLength] == (byte) 0xEF) {
                            // Reached only when EF sits at index+7+payloadLength. A header at 0
                            // with two parameter bytes at 7–8 puts EF at 9, and the length check
                            // above keeps that index inside data.
                            return payloadOffset;
                        }
                    }
                    //跳过命令前导数据
                    index += 2;
                }
            }
        }
        // No complete frame was found. A rejected header is skipped three bytes at a time (two
        // plus the loop step), and unless a 0xFE reached storePartial, pendingData keeps its old
        // contents.
        return -1;
    }

    /**
     * Reads eight bytes as bits, most significant first. It writes each byte's unsigned decimal
     * value into a string and parses that in base 2, so {0,0,0,0,0,1,0,1} gives 5. A byte such as
     * 2, or -1 (written as 255), makes the parse fail and returns 0, as does any length other than
     * 8.
     */
    public static int binaryToInt(byte[] bytesTmp) {
        if (bytesTmp.length == 8) {
            StringBuilder sb = new StringBuilder();
            for (byte b : bytesTmp) {
                sb.append(b & 0xFF);
            }
            try {
                return Integer.valueOf(sb.toString(), 2);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * 保存部分数据
     *
     * @param index  起始位置
     * @param data   数据
     * @param length 长度
     */
    public static void storePartial(int index, byte[] data, int length) {
        //检查有效性
        if (data.length > 0 && index >= 0 && length > 0 && index + length <= data.length) {
            // Runs only for a range inside data with a positive length; any other call keeps the
            // previous pendingData and pendingLength. Each store replaces the earlier pending
            // bytes with a fresh copy rather than appending to them.
            pendingData = new byte[length];
            System.arraycopy(data, index, pendingData, 0, length);
            pendingLength = length;
        }
    }

    /**
     * 解析命令帧数据
     *
     * @param basePacket sdk定义的数据帧
     * @param command    命令
     * @return {@link CommandBase}
     */
    public static CommandBase dispatchParse(BasePacket basePacket, CommandBase command) {
        CommandBase result = null;
        if (basePacket != null) {
            // The map is built on first use, or again if it has been emptied. Opcodes 225–232
            // share PacketHandler(7), and 194–196 share PacketHandler(10).
            if (FileUtils.dataHandlers == null || FileUtils.dataHandlers.size() == 0) {
                FileUtils.dataHandlers = new HashMap<>();
                FileUtils.dataHandlers.put(1, new PacketHandler(1));
                FileUtils.dataHandlers.put(2, new PacketHandler(4));
                FileUtils.dataHandlers.put(3, new PacketHandler(5));
                FileUtils.dataHandlers.put(6, new PacketHandler(2));
                FileUtils.dataHandlers.put(11, new PacketHandler(6));
                FileUtils.dataHandlers.put(225, new PacketHandler(7));
                FileUtils.dataHandlers.put(226, new PacketHandler(7));
                FileUtils.dataHandlers.put(227, new PacketHandler(7));
                FileUtils.dataHandlers.put(228, new PacketHandler(7));
                FileUtils.dataHandlers.put(229, new PacketHandler(7));
                FileUtils.dataHandlers.put(230, new PacketHandler(7));
                FileUtils.dataHandlers.put(231, new PacketHandler(7));
                FileUtils.dataHandlers.put(232, new PacketHandler(7));
                FileUtils.dataHandlers.put(209, new PacketHandler(9));
                FileUtils.dataHandlers.put(212, new PacketHandler(3));
                FileUtils.dataHandlers.put(240, new PacketHandler(8));
                FileUtils.dataHandlers.put(255, new PacketHandler(0));
                FileUtils.dataHandlers.put(194, new PacketHandler(10));
                FileUtils.dataHandlers.put(195, new PacketHandler(10));
                FileUtils.dataHandlers.put(196, new PacketHandler(10));
            }

            if (FileUtils.dataHandlers != null) {
                PacketHandler dataHandler = (PacketHandler) FileUtils.dataHandlers.get(basePacket.opCode);
                if (dataHandler != null)
                    result = dataHandler.handle(basePacket, command);
            }

            // A missing handler or a null result falls back to PacketHandler(8), the kind also
            // registered for opcode 240.
            if (result != null)
                return result;
            //默认的处理器
            result = new PacketHandler(8).handle(basePacket, command);
        }
        return result;
    }

    /**
     * Writes each byte as two uppercase hex digits, high nibble first, joined by colons, so
     * {0x01,(byte)0xAB,0,0,0,0x7F} gives "01:AB:00:00:00:7F". Any length other than 6 gives an
     * empty string.
     */
    public static String formatMacAddress(byte[] scanResult) {
        StringBuilder stringBuilder = new StringBuilder();
        if (scanResult.length == 6) {
            for (int i = 0; i < scanResult.length; i++) {
                stringBuilder.append(hexDigits[(scanResult[i] & 0xFF) >> 4])
                        .append(hexDigits[scanResult[i] & 0x0F]);
                if (i != scanResult.length - 1)
                    stringBuilder.append(":");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * 把{@link BasePacket}转成字节数组
     *
     * @param basePacket BasePacket
     */
    public static byte[] packBasePacket(BasePacket basePacket) {
        if (basePacket != null) {
            int paramLen = basePacket.paramLen;
            // The frame is 8+paramLen bytes: header at 0–2, flag and opcode at 3–4, length at 5–6,
            // parameters from 7, and EF at 7+paramLen, matching what findPacketData checks. A null
            // packet returns null.
            byte[] resultData = new byte[7 + paramLen + 1];
            byte[] tmpData = new byte[3 + paramLen + 1];
            byte[] opSnData = new byte[2];
            byte[] paramLengthData = ByteUtils.shortToBytes(paramLen);
            byte[] paramData = new byte[paramLen];
            int paramIndex = 0;
            // The first op byte holds only flags: 0x80 for type 1 and 0x40 when a response is
            // wanted, so both together give 0xC0.
            if (basePacket.type == 1) {
                opSnData[0] |= 0x80;
            }
            if (basePacket.hasResponse == 1) {
                opSnData[0] |= 0x40;
            }

            opSnData[1] = (byte) basePacket.opCode;
            byte[] statusData = new byte[]{(byte) basePacket.status};
            byte[] opCodeSnData = new byte[]{(byte) basePacket.opCodeSn};
            byte[] xmData;
            //请求的码位；请求命令行
            if (basePacket.type == 1) {
                // For type 1 the parameters start with opCodeSn; otherwise they start with status
                // and then opCodeSn. Opcode 1 adds xmOpCode after those bytes.
                System.arraycopy(opCodeSnData, 0, paramData, 0, 1);
                paramIndex += 1;
                if (basePacket.opCode == 1) {
                    xmData = new byte[1];
                    xmData[0] = (byte) basePacket.xmOpCode;
                    System.arraycopy(xmData, 0, paramData, paramIndex, 1);
                    paramIndex += 1;
                }

                // The caller's paramData fills whatever paramLen has left, and is used only when
                // it holds at least that many bytes; extra bytes are not copied. With paramLen 4
                // and opcode 1, the block is opCodeSn, xmOpCode, then two bytes of paramData.
                if (basePacket.paramData != null && basePacket.paramData.length >= paramLen - paramIndex) {
                    System.arraycopy(basePacket.paramData, 0, paramData, paramIndex, paramLen - paramIndex);
                    paramIndex += paramLen - paramIndex;
                }
            } else {
                //设置状态；设置码位；设置命令行
                System.arraycopy(statusData, 0, paramData, 0, 1);
                paramIndex += 1;
                System.arraycopy(opCodeSnData, 0, paramData, paramIndex, 1);
                paramIndex += 1;
                if (basePacket.opCode == 1) {
                    xmData = new byte[1];
                    xmData[0] = (byte) basePacket.xmOpCode;
                    System.arraycopy(xmData, 0, paramData, paramIndex, 1);
                    paramIndex += 1;
                }

                // This copy has no length check, so paramData must hold at least paramLen minus
                // the bytes already written, or System.arraycopy throws.
                if (basePacket.paramData != null) {
                    System.arraycopy(basePacket.paramData, 0, paramData, paramIndex, paramLen - paramIndex);
                    paramIndex += paramLen - paramIndex;
                }

            }

            // Any shortfall, such as type 1 with paramData missing or too short, leaves paramIndex
            // below paramLen, and the method returns null.
            if (paramIndex != paramLen) {
                Logger.error("ParseHelper", "packSendBasePacket",
                        MessageFormat.concat("param data is error. index : ", paramIndex, ", paramLen : ", paramLen));
                return null;
            }

            System.arraycopy(opSnData, 0, tmpData, 0, 2);
            System.arraycopy(paramLengthData, 0, tmpData, 2, 2);
            System.arraycopy(paramData, 0, tmpData, 4, paramLen);
            xmData = new byte[]{(byte) 0xFE, (byte) 0xDC, (byte) 0xBA};
            System.arraycopy(xmData, 0, resultData, 0, 3);
            System.arraycopy(tmpData, 0, resultData, 3, tmpData.length);
            xmData = new byte[]{(byte) 0xEF};
            System.arraycopy(xmData, 0, resultData, 6 + paramLen + 1, 1);
            // array() returns resultData itself, and setting the order changes no bytes.
            ByteBuffer buffer = ByteBuffer.wrap(resultData);
            buffer.order(ByteOrder.BIG_ENDIAN);
            return buffer.array();
        }
        return null;
    }


    public static final char[] hexDigits = "0123456789ABCDEF".toCharArray();
}
