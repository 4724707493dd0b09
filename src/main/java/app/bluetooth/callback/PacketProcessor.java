/*
 * Runs one of two jobs for a MediaConfigBuilder's command pipeline. Mode 0 joins a received chunk
 * with bytes cached from the previous chunk and cuts framed BasePackets out of it using the header
 * pattern in the builder's MultiHandler. It then matches each reply to a pending command by opCode
 * and sequence number, cancels that command's timeout and posts the parsed result. Any other mode
 * packs a command and writes it to BLE if it fits the MTU, then either registers it as pending
 * with a timeout or parses and posts at once. Both modes share the pending list and the timeout
 * key opCode | (opCodeSn << 16).
 */
package app.bluetooth.callback;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import app.bluetooth.BaseWatchManager;
import app.ble.send.BleSender;
import app.ble.send.BleSendHolder;
import app.datahandler.CommandQueue;
import util.ByteUtils;
import app.log.Logger;
import app.protocol.BasePacket;
import app.protocol.CommandBase;
import app.protocol.StatusInfo;
import async.SendTask;

import ble.ota.session.DataInfo;

import strings.HexUtil;
import format.MessageFormat;
import app.device.DeviceInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 处理 BLE 数据包拆包 / 发送。模式为拆包或发送。
 */
public final class PacketProcessor implements Runnable {
    public final int mode;      // 0 = 拆包分发，其他 = 发送
    public final MediaConfigBuilder owner;
    public final DataInfo command;

    public PacketProcessor(MediaConfigBuilder owner, DataInfo command, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                /*
                  拆包分发：从接收的数据流中解析出完整 BasePacket，并交给上层派发。
                 */
                String tag = (String) owner.tag;
                ArrayList list = (ArrayList) owner.listeners;
                MultiHandler multiHandler = (MultiHandler) owner.queue;
                BluetoothDevice device = command.device;
                BaseWatchManager manager = (BaseWatchManager) owner.owner;
                DeviceInfo deviceInfo = manager.deviceStore.getDeviceInfo(device);
                int mtu;
                // A missing DeviceInfo or a non-positive receiveMtu falls back to 530, which
                // bounds the accepted packet length below.
                if (deviceInfo == null || (mtu = deviceInfo.receiveMtu) <= 0) {
                    mtu = 530;
                }
                byte[] recvData = command.recvData;
                // MultiHandler roles: primary is the log tag, secondary the cache of unfinished
                // bytes from the previous chunk, and tertiary the header byte pattern each packet
                // must start with.
                byte[] head = (byte[]) multiHandler.tertiary;
                String logTag = (String) multiHandler.primary;
                ArrayList<BasePacket> packets;
                // A null or empty chunk skips parsing, leaves packets null and ends at the
                // not-found warning.
                if (mtu != 0 && recvData != null && recvData.length != 0) {
                    packets = new ArrayList<>();
                    int length = recvData.length;
                    ByteArrayOutputStream cache = (ByteArrayOutputStream) multiHandler.secondary;
                    byte[] cached = cache.toByteArray();
                    int cachedLength = cached.length;
                    byte[] data;
                    // Cached bytes go first and the cache is reset once merged; e.g. 3 cached
                    // bytes and a 10-byte chunk give a 13-byte buffer.
                    if (cachedLength > 0) {
                        data = new byte[cachedLength + length];
                        System.arraycopy(cached, 0, data, 0, cachedLength);
                        System.arraycopy(recvData, 0, data, cachedLength, length);
                        cache.reset();
                    } else {
                        data = (byte[]) recvData.clone();
                    }
                    int dataLength = data.length;
                    Logger.info(logTag, "findPacketData", "mtu = " + mtu);
                    int prefixIndex;
                    int paramLen;
                    // Each pass finds one framed packet and moves index past its 4 bytes (flags,
                    // opCode, two length bytes), its paramLen parameter bytes and one trailing
                    // marker. E.g. with a 2-byte head at 0 and paramLen 3, prefixIndex is 2, the
                    // packet is bytes 2..8, the marker is byte 9 and the next search starts at 10.
                    for (int index = 0; index < dataLength; index = prefixIndex + 4 + paramLen + 1) {
                        int total = data.length;
                        // 查找包头；不完整的尾部数据交给 appendBytes 缓存
                        while (true) {
                            if (index < total) {
                                // Only bytes equal to -2 are tried as a header start.
                                if (data[index] != -2) {
                                    index++;
                                    continue;
                                }
                                int remain = total - index;
                                // A header cut off by the chunk end goes to appendBytes, and
                                // prefixIndex -1 stops the search.
                                if (remain < head.length) {
                                    multiHandler.appendBytes(index, data, remain);
                                } else {
                                    byte[] headBytes = new byte[head.length];
                                    System.arraycopy(data, index, headBytes, 0, head.length);
                                    if (!Arrays.equals(headBytes, head)) {
                                        index++;
                                        continue;
                                    }
                                    // Fewer than four bytes after the header are handled the same
                                    // way.
                                    if (remain <= head.length + 4) {
                                        multiHandler.appendBytes(index, data, remain);
                                    } else {
                                        prefixIndex = head.length + index;
                                        byte[] lengthBytes = new byte[2];
                                        System.arraycopy(data, prefixIndex + 2, lengthBytes, 0, 2);
                                        int dataLen = ByteUtils.combineBytes(lengthBytes[0], lengthBytes[1]);
                                        // A declared length above mtu - 8 is discarded and
                                        // scanning resumes just after the header; with the default
                                        // 530, anything over 522 is dropped.
                                        if (dataLen > mtu - 8) {
                                            Locale locale = Locale.ENGLISH;
                                            Logger.error(logTag, "findPacketData", HexUtil.buildMessage("data length[", dataLen, "] over MAX_RECEIVE_MTU[", "], cast away", mtu));
                                            index = prefixIndex;
                                            continue;
                                        }
                                        // The body counts as complete only if a byte exists after
                                        // it, and that byte must be -17; otherwise the header is
                                        // treated as false and scanning continues after it.
                                        if (remain > head.length + 4 + dataLen) {
                                            if (data[prefixIndex + 4 + dataLen] == -17) {
                                                break;
                                            }
                                            index = prefixIndex;
                                            continue;
                                        }
                                        // The header and length are valid but the body is still
                                        // incomplete, so it goes to appendBytes.
                                        multiHandler.appendBytes(index, data, remain);
                                    }
                                }
                            }
                            prefixIndex = -1;
                            break;
                        }
                        // A found header sets prefixIndex to head.length plus its position, so the
                        // -1 sentinel is the only value below head.length, and it ends the loop.
                        if (prefixIndex < head.length) {
                            Logger.warn(logTag, "findPacketData", "not find head data : ");
                            break;
                        }
                        // The copy length and the next index use paramLen, read again from the
                        // same two bytes with readIntAt.
                        paramLen = ByteUtils.readIntAt(prefixIndex + 2, data, 2);
                        Logger.info(logTag, "findPacketData", MessageFormat.concat("prefixIndex = ", prefixIndex, ", paramLen = ", paramLen));
                        int packetLength = paramLen + 4;
                        byte[] packetData = new byte[packetLength];
                        System.arraycopy(data, prefixIndex, packetData, 0, packetLength);
                        BasePacket packet;
                        if (packetLength >= 4) {
                            // 首字节按位拆开：bit7 = type，bit6 = hasResponse
                            byte flags = packetData[0];
                            // bits[i] holds bit i; e.g. first byte 0xC0 gives type 1 and
                            // hasResponse 1, while 0x40 gives type 0 and hasResponse 1.
                            byte[] bits = new byte[8];
                            for (int bit = 0; bit < 8; bit++) {
                                bits[bit] = (byte) (flags & 1);
                                flags >>= 1;
                            }
                            int opCode = packetData[1] & 0xff;
                            int paramLength = ByteUtils.readIntAt(2, packetData, 2);
                            packet = new BasePacket();
                            int type = bits[7] & 0xff;
                            int hasResponse = bits[6] & 0xff;
                            packet.type = type;
                            packet.hasResponse = hasResponse;
                            packet.opCode = opCode;
                            packet.paramLen = paramLength;
                            // headerLength is the smallest non-zero parameter length that holds
                            // the fixed fields: a status byte for type 0, one sequence byte
                            // always, and a sub-code when opCode is 1; e.g. type 0 with opCode 1
                            // needs 3.
                            int headerLength = (type == 0 ? 2 : 1) + (opCode == 1 ? 1 : 0);
                            // A zero parameter length keeps the packet with only type,
                            // hasResponse, opCode and paramLen set; a non-zero length below
                            // headerLength or beyond the copied bytes drops it.
                            if (paramLength > 0 && (paramLength < headerLength || paramLength + 4 > packetData.length)) {
                                Logger.warn(logTag, "parsePacketData", "param length error : " + paramLength);
                                packet = null;
                            } else if (paramLength > 0) {
                                int offset;
                                if (type == 0) {
                                    packet.status = packetData[4] & 0xff;
                                    offset = 5;
                                } else {
                                    offset = 4;
                                }
                                packet.opCodeSn = packetData[offset] & 0xff;
                                int dataOffset = offset + 1;
                                if (opCode == 1) {
                                    packet.subCode = packetData[dataOffset] & 0xff;
                                    dataOffset = offset + 2;
                                }
                                // The payload is whatever follows the fixed fields; e.g. type 0,
                                // opCode 1 and paramLength 6 put status at 4, sn at 5, the
                                // sub-code at 6 and 3 payload bytes at 7..9.
                                int payloadLength = paramLength - (dataOffset - 4);
                                byte[] payload = new byte[payloadLength];
                                System.arraycopy(packetData, dataOffset, payload, 0, payloadLength);
                                packet.paramData = payload;
                                int packetType = packet.type;
                                int packetOpCode = packet.opCode;
                                int packetSn = packet.opCodeSn;
                                Locale locale = Locale.ENGLISH;
                                Logger.debug(logTag, "parsePacketData",
                                        new StringBuilder(HexUtil.buildMessage("packet type : ", packetType, ", opCode : ", ", sn :", packetOpCode)).append(packetSn)
                                        .toString());
                            }
                        } else {
                            packet = null;
                        }
                        if (packet != null) {
                            packets.add(packet);
                        }
                    }
                } else {
                    packets = null;
                }
                if (packets != null && !packets.isEmpty()) {
                    int size = packets.size();
                    int i = 0;
                    while (i < size) {
                        BasePacket basePacket = packets.get(i);
                        i++;
                        byte[] packed = PacketParser.packBasePacket(basePacket);
                        // Type 1 packets are forwarded to the manager without a pending-command
                        // lookup.
                        if (basePacket.type == 1) {
                            manager.notifyData(command.device, packed);
                            continue;
                        }
                        int pendingSize = list.size();
                        int pendingIndex = 0;
                        DataInfo pending;
                        BasePacket timeoutPacket;
                        // A linear search of the pending list finds the first command whose packet
                        // has the same opCode and sequence number; a reply with no match is only
                        // logged and the pending list stays untouched.
                        do {
                            if (pendingIndex >= pendingSize) {
                                pending = null;
                                break;
                            }
                            pending = (DataInfo) list.get(pendingIndex);
                            pendingIndex++;
                            timeoutPacket = pending.basePacket;
                        } while (timeoutPacket.opCode != basePacket.opCode || timeoutPacket.opCodeSn != basePacket.opCodeSn);
                        if (pending == null) {
                            Logger.warn(tag, "addRecvData", "not found cache data info. " + basePacket);
                        } else {
                            // dispatchParse combines the reply with the command
                            // manager.findCommand returns. On null, a StatusInfo from a_2.d gets
                            // the reply's opCode and goes to reportError, and the raw bytes reach
                            // notifyData only after a successful parse.
                            CommandBase parsePacket = PacketParser.dispatchParse(basePacket, manager.findCommand(command.device, basePacket));
                            if (parsePacket == null) {
                                StatusInfo error = android.support.v4.media.session.a_2.d(12293);
                                error.opCode = basePacket.opCode;
                                owner.reportError(pending, error);
                            } else {
                                manager.notifyData(command.device, packed);
                            }
                            // The matched command leaves the pending list, and its timeout message
                            // is removed with the key the send path used; e.g. opCode 16 and sn 3
                            // give 16 | (3 << 16) = 196624.
                            list.remove(pending);
                            Handler handler = (Handler) owner.handler;
                            BasePacket timeoutPacket2 = pending.basePacket;
                            handler.removeMessages(timeoutPacket2.opCode | (timeoutPacket2.opCodeSn << 16));
                            owner.postResult(pending, parsePacket);
                            manager.onPacketHandled(command.device, basePacket);
                        }
                    }
                } else {
                    Logger.warn(tag, "addRecvData", "not found cmd. " + ByteUtils.toHexString(command.recvData));
                }
                return;
            }
            default: {
                /*
                  发送：把待发送的 DataInfo 封包后写入 BLE。
                 */
                BaseWatchManager manager = (BaseWatchManager) owner.owner;
                String tag2 = (String) owner.tag;
                // Send mode: the packed command must fit the MTU the device store reports for the
                // device; pack failure and overflow both end in reportError with 12290.
                byte[] packBasePacket = PacketParser.packBasePacket(command.basePacket);
                if (packBasePacket == null) {
                    Logger.info(tag2, "sendData", "pack data error.");
                } else {
                    BluetoothDevice device = command.device;
                    int commMtu = manager.deviceStore.getMtu(device);
                    if (packBasePacket.length <= commMtu) {
                        String senderTag = BleSender.TAG;
                        BleSendHolder.instance.sendData(packBasePacket);
                        Logger.info(tag2, "sendData", "true");
                        BasePacket basePacket2 = command.basePacket;
                        // A command expecting a reply becomes pending and gets a delayed SendTask
                        // message on the worker handler after timeoutMs, keyed like the removal in
                        // mode 0, so a reply arriving first cancels it.
                        if (basePacket2.hasResponse == 1) {
                            ((ArrayList) owner.listeners).add(command);
                            Handler handler2 = (Handler) owner.handler;
                            BasePacket basePacket3 = command.basePacket;
                            handler2.sendMessageDelayed(handler2.obtainMessage(basePacket3.opCode | (basePacket3.opCodeSn << 16), new SendTask(owner, command)), command.timeoutMs);
                            return;
                        }
                        // Without a reply the result is produced at once: opCodeSn is set to 256
                        // for the parse, and the original sequence number is copied onto the
                        // parsed command afterwards, while the packet keeps 256.
                        int sendSn = basePacket2.opCodeSn;
                        basePacket2.opCodeSn = 256;
                        CommandBase parsePacket2 = PacketParser.dispatchParse(basePacket2, manager.findCommand(command.device, basePacket2));
                        if (parsePacket2 != null) {
                            parsePacket2.opCodeSn = sendSn;
                        }
                        owner.postResult(command, parsePacket2);
                        return;
                    }
                    Logger.error(tag2, "sendData", "data over communication mtu [" + commMtu + "] limit.");
                }
                owner.reportError(command, android.support.v4.media.session.a_2.d(12290));
                return;
            }
        }
    }

}
