/*
 * Performs one of two jobs chosen by taskType: sending one command, or parsing received bytes into
 * packets and routing them. The send path packs the command, checks it against the device MTU and
 * writes it. If a reply is expected, it also records the command in the owner's pendingCommands
 * with a delayed timeout message. The receive path prepends bytes left over from the previous
 * call, scans for framed packets and decodes each one into a BasePacket. It then matches replies
 * to pending commands by opcode and sequence number, cancels their timeouts and posts results to
 * the main thread.
 */
package app.datahandler;

import android.os.Handler;

import app.ble.send.BleSendHolder;
import app.browse.BleClient;
import app.device.feature.DataInfo;
import app.dispatch.ActionHandler;
import wa.DeviceState;
import app.protocol2.BasePacket;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.session.Container;
import app.task.DispatchTask;
import app.timeout.TimeoutTask;
import util.ByteUtils;
import util.FsLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 命令任务
 *
 */
public final class CommandTask implements Runnable {

    /**
     * 任务模式
     * <p>
     *     0: 发送任务
     *     其他: 接收数据任务
     * </p>
     */
    public final int taskType;

    /**
     * The command being sent or, for receive tasks, the carrier of the device and of the bytes in
     * recvData.
     */
    public final DataInfo command;

    public final DataHandler owner;

    /**
     * 任务
     *
     * @param handler 数据处理器
     * @param commandInfo 命令数据
     * @param taskType 任务类型
     */
    public CommandTask(DataHandler handler,
                       DataInfo commandInfo, int taskType) {
        this.taskType = taskType;
        this.owner = handler;
        this.command = commandInfo;
    }

    @Override
    public void run() {
        final int taskType = this.taskType;
        final DataInfo commandInfo = this.command;
        final DataHandler handle = this.owner;
        switch (taskType) {
            case 0: {
                final String tag = handle.logTag;
                final byte[] data = PacketCodec.packData(commandInfo.basePacket);
                // A packing failure is reported to the callback with error 12288, and nothing is
                // sent.
                if (data == null) {
                    FsLog.error(tag, "sendData", "Packing data failed.");
                    handle.notifyResponse(commandInfo, new ErrorInfo(12288));
                    return;
                }
                // The whole packet must fit in one write because nothing here splits it. Anything
                // longer than the device MTU gets the same error as a packing failure.
                final int mtu = handle.cache.getDeviceMtu(commandInfo.device);
                if (data.length <= mtu) {
                    BleSendHolder.instance.sendData(data);
                    FsLog.debug(tag, "sendData", "result : true, data : [" + ByteUtils.toHexString(data) + "]");
                    // A reply is expected only when hasResponse is exactly 1. The command is added
                    // to the pending list before any reply can be parsed, so the receive path can
                    // find it.
                    if (commandInfo.basePacket.hasResponse == 1) {
                        handle.pendingCommands.add(commandInfo);
                        final Handler h = handle.workerHandler;
                        // The key packs the sequence number above the opcode; for example, sn 5
                        // and opcode 0x0A give 0x5000A. The receive path removes messages with the
                        // same key, and otherwise the worker callback runs the TimeoutTask after
                        // timeoutMs.
                        final int msg = (commandInfo.basePacket.opCodeSn << 16 | commandInfo.basePacket.opCode);
                        h.sendMessageDelayed(h.obtainMessage(msg, new TimeoutTask(handle, commandInfo)), commandInfo.timeoutMs);
                    } else {
                        // With no reply expected, the result is built immediately. The packet's
                        // sequence number is overwritten with 256 before the lookup, and the
                        // original number is then set on the command that was found.
                        final int opCodeSn = commandInfo.basePacket.opCodeSn;
                        commandInfo.basePacket.opCodeSn = 256;
                        final CommandBase command2 = PacketCodec.findCommand(commandInfo.device, commandInfo.basePacket);
                        if (command2 != null) {
                            command2.opCodeSn = opCodeSn;
                        }
                        final Container dispatcher = commandInfo.rcspCmdCallback;
                        if (dispatcher != null && command2 != null) {
                            handle.mainHandler.post(new DispatchTask(dispatcher, commandInfo, command2, 10));
                        }
                    }
                } else {
                    FsLog.warn(tag, "sendData", "The length of the sent data exceeds the limit[" + mtu + "].");
                    handle.notifyResponse(commandInfo, new ErrorInfo(12288));
                }
                return;
            }
            default: {
                String mLogTag = handle.logTag;
                CommandQueue mPendingCommands = handle.pendingCommands;
                BleClient mListener = handle.listener;
                ClientContext mPacketBuffer = handle.packetBuffer;
                DeviceState deviceEntry = handle.cache.getDeviceEntry(commandInfo.device);
                // Falls back to 530 when the device has no entry or a non-positive b. This limit
                // bounds the payload lengths accepted below.
                int protocolMtu = deviceEntry == null || deviceEntry.b <= 0 ? 530 : deviceEntry.b;
                byte[] addData = commandInfo.recvData;
                byte[] rcspHead = (byte[]) mPacketBuffer.header;
                String logTag = (String) mPacketBuffer.tag;
                List<BasePacket> rcspUnpackList = null;
                // Null or empty input, or a zero limit, leaves the list null, so the method logs
                // and returns.
                if (protocolMtu != 0 && addData != null && addData.length != 0) {
                    List<BasePacket> rcspUnpackList2 = new ArrayList<BasePacket>();
                    int coming = addData.length;
                    ByteArrayOutputStream packetData = (ByteArrayOutputStream) mPacketBuffer.buffer;
                    byte[] mark = packetData.toByteArray();
                    int markLength = mark.length;
                    byte[] comingData;
                    // Leftover bytes from the previous call go first, so a packet split across two
                    // notifications is reassembled. The buffer is reset once its bytes are copied
                    // out.
                    if (markLength > 0) {
                        comingData = new byte[markLength + coming];
                        System.arraycopy(mark, 0, comingData, 0, markLength);
                        System.arraycopy(addData, 0, comingData, markLength, coming);
                        packetData.reset();
                    } else {
                        comingData = addData.clone();
                    }
                    int comingVector = comingData.length;
                    FsLog.debug(logTag, "findPacketData", "protocol mtu : " + protocolMtu);
                    int i = 0;
                    // Each pass finds one complete packet at or after i and moves i past its end
                    // byte. The loop stops at the first pass that finds none.
                    while (i < comingVector) {
                        // 查找有效的包头，结果为包头之后的下标，未找到为 -1
                        int prefixIndex = -1;

                        int r = i;
                        int rbound = comingData.length;
                        // A candidate is a -2 byte where the whole header matches. It must be
                        // followed by 4 head bytes (flags, opcode, two length bytes), the payload
                        // and an end byte of -17.
                        while (r < rbound) {
                            if (comingData[r] != -2) {
                                r++;
                                continue;
                            }
                            int availableCount = rbound - r;
                            // Too few bytes remain to compare the header, so they are stored for
                            // the next call and scanning stops.
                            if (availableCount < rcspHead.length) {
                                mPacketBuffer.cachePartial(r, comingData, availableCount);
                                break;
                            }
                            byte[] hexHeader = new byte[rcspHead.length];
                            System.arraycopy(comingData, r, hexHeader, 0, hexHeader.length);
                            if (!Arrays.equals(hexHeader, rcspHead)) {
                                r++;
                                continue;
                            }
                            // Fewer bytes remain than a zero-length packet needs (header, 4 head
                            // bytes and the end byte), so the tail is kept for the next call.
                            if (availableCount <= rcspHead.length + 4) {
                                mPacketBuffer.cachePartial(r, comingData, availableCount);
                                break;
                            }
                            int startIndex = r + rcspHead.length;
                            byte[] dataLen2 = new byte[2];
                            System.arraycopy(comingData, startIndex + 2, dataLen2, 0, dataLen2.length);
                            int dataLen = ByteUtils.combineBytes(dataLen2[0], dataLen2[1]);
                            // A length above the limit minus 8 is treated as a false match, and
                            // scanning resumes right after the header. For example, a limit of 530
                            // accepts at most 522.
                            if (dataLen > protocolMtu - (4 + 4)) {
                                FsLog.info(logTag, "findValidRcspHeadIndex", "data length[" + dataLen + "] over MAX_RECEIVE_MTU[" + protocolMtu + "], cast away");
                                r = startIndex;
                                continue;
                            }
                            // Requires the payload and the end byte to be present. For example, a
                            // header of length 2 with dataLen 3 needs at least 10 bytes from r,
                            // and the end byte sits at startIndex + 7.
                            if (availableCount > rcspHead.length + 4 + dataLen) {
                                byte tag = comingData[startIndex + 4 + dataLen];
                                if (tag == -17) {
                                    prefixIndex = startIndex;
                                    break;
                                }
                                r = startIndex;
                                continue;
                            }
                            // The frame looks valid but is cut short, so its bytes are kept for
                            // reassembly on the next call.
                            mPacketBuffer.cachePartial(r, comingData, availableCount);
                            break;
                        }

                        // A value of -1 means no complete packet was found, since a real match is
                        // always at least the header length. This error is also logged right after
                        // a partial packet has been buffered.
                        if (prefixIndex < rcspHead.length) {
                            FsLog.error(logTag, "findPacketData", "No header data found.");
                            break;
                        }
                        // prefixIndex points at the flags byte. The copy spans flags, opcode,
                        // length and payload, but not the end byte.
                        int packetLen = ByteUtils.readIntAt(prefixIndex + 2, comingData, 2);
                        FsLog.debug(logTag, "findPacketData", "prefixIndex = " + prefixIndex + ", paramLen = " + packetLen);
                        byte[] packetDataBytes = new byte[packetLen + 4];
                        System.arraycopy(comingData, prefixIndex, packetDataBytes, 0, packetDataBytes.length);
                        BasePacket basePacket;
                        if (packetDataBytes.length >= 4) {
                            byte[] flagBits = ByteUtils.byteToBits(packetDataBytes[0]);
                            int opCode = packetDataBytes[1] & 0xff;
                            int paramLen = ByteUtils.readIntAt(2, packetDataBytes, 2);
                            basePacket = new BasePacket();
                            int type = flagBits[7] & 0xff;
                            int hasResponse = flagBits[6] & 0xff;
                            basePacket.type = type;
                            basePacket.hasResponse = hasResponse;
                            basePacket.opCode = opCode;
                            basePacket.paramLength = paramLen;
                            // Sets the smallest legal payload. Type 0 carries a status byte and a
                            // sequence number, other types only the sequence number, and opcode 1
                            // adds one byte; for example, type 0 with opcode 1 needs 3.
                            int minParamLen = (type == 0 ? 2 : 1) + (opCode == 1 ? 1 : 0);
                            // A length of 0 is accepted and yields a packet with no status,
                            // sequence number or param data. Lengths from 1 up to the minimum
                            // minus one are discarded.
                            if (paramLen > 0 && paramLen < minParamLen) {
                                FsLog.info(logTag, "parsePacketData", "param length[" + paramLen + "] too short, cast away");
                                basePacket = null;
                            } else if (paramLen > 0) {
                                int snIndex;
                                if (type == 0) {
                                    basePacket.status = packetDataBytes[4] & 0xff;
                                    snIndex = 5;
                                } else {
                                    snIndex = 4;
                                }
                                basePacket.opCodeSn = packetDataBytes[snIndex] & 0xff;
                                int paramIndex = snIndex + 1;
                                if (opCode == 1) {
                                    basePacket.xmOpCode = packetDataBytes[paramIndex] & 0xff;
                                    paramIndex = snIndex + 2;
                                }
                                // For example, type 0 with opcode 1 and paramLen 6 gives snIndex 5
                                // and paramIndex 7, so the 3 param bytes are at indexes 7 to 9.
                                int paramDataLen = paramLen - (paramIndex - 4);
                                byte[] paramData = new byte[paramDataLen];
                                System.arraycopy(packetDataBytes, paramIndex, paramData, 0, paramDataLen);
                                basePacket.paramData = paramData;
                                FsLog.debug(logTag, "parsePacketData", String.format(Locale.ENGLISH, "packet type : %d, opCode : %d(0x%X), sn :%d",
                                        basePacket.type, basePacket.opCode, basePacket.opCode, basePacket.opCodeSn));
                            }
                        } else {
                            basePacket = null;
                        }
                        if (basePacket != null) {
                            rcspUnpackList2.add(basePacket);
                        }
                        // Skips the head, the payload and the end byte. With the header at 0..H-1
                        // and packetLen 6, the end byte sits at H+10 and scanning resumes at H+11.
                        i = prefixIndex + 4 + packetLen + 1;
                    }
                    rcspUnpackList = rcspUnpackList2;
                }

                if (rcspUnpackList == null || rcspUnpackList.isEmpty()) {
                    FsLog.info(mLogTag, "addRecvData", "Not found command.");
                    return;
                }

                BasePacket packet;
                for (int i1 = 0, i1Bound = rcspUnpackList.size(); i1 < i1Bound; i1++) {
                    packet = rcspUnpackList.get(i1);
                    // Type 1 packets go straight to the listener without matching any pending
                    // command.
                    if (packet.type == 0x01) {
                        mListener.onPacketReceived(commandInfo.device, packet);
                        continue;
                    }

                    DataInfo matchingCommand = null;
                    // The first pending command with the same opcode and sequence number wins. A
                    // reply with no match is logged and dropped.
                    for (int i2 = 0, i2Bound = mPendingCommands.size(); i2 < i2Bound; i2++) {
                        DataInfo command = mPendingCommands.get(i2);
                        if (command.basePacket.opCode == packet.opCode && command.basePacket.opCodeSn == packet.opCodeSn) {
                            matchingCommand = command;
                            break;
                        }
                    }

                    if (matchingCommand == null) {
                        FsLog.info(mLogTag, "addRecvData", "No cached command found. " + packet);
                        continue;
                    }

                    CommandBase command2 = PacketCodec.findCommand(matchingCommand.device, packet);
                    if (command2 == null) {
                        handle.notifyResponse(matchingCommand, new ErrorInfo(12289));
                    } else {
                        mListener.onPacketReceived(commandInfo.device, packet);
                    }

                    // Whether or not decoding succeeded, the command stops being pending, and its
                    // timeout message, keyed as on send, is removed so it cannot also fire.
                    mPendingCommands.remove(matchingCommand);
                    handle.workerHandler.removeMessages((matchingCommand.basePacket.opCodeSn << 16 | matchingCommand.basePacket.opCode));

                    Container dispatcher = matchingCommand.rcspCmdCallback;
                    if (dispatcher != null && command2 != null) {
                        handle.mainHandler.post(new DispatchTask(dispatcher, matchingCommand, command2, 10));
                    }

                    ActionHandler.getInstance().removeDeviceEntry(matchingCommand.device, packet);
                }
                return;
            }
        }
    }
}
