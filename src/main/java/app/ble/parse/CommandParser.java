/*
 * Converts each decoded BasePacket into a CommandBase for one opcode family chosen by handlerType,
 * decoding that family's byte layout from paramData. createConnection is the entry point: it
 * decodes families 0 to 7, 9, 10 and any unlisted value itself, and hands the others to private
 * parse methods, most of which return null when the opcode is not theirs. A packet of type 1
 * becomes a new command whose parameter is decoded from the bytes. Any other type is treated as a
 * reply: it is looked up through ActionHandler by device, opcode and opCodeSn, and the entry found
 * is given the reply's status and a response object. When no entry is found, most handlers build a
 * default command of the expected class, while a few return null or an empty command. Shared state
 * lives only in the ActionHandler and CallbackDispatcher singletons; the latter supplies the
 * per-device MTU that bounds target-info blocks and receives updates from them.
 */
package app.ble.parse;

import android.bluetooth.BluetoothDevice;

import browse.BrowseRequest;

import app.connection.ConnectedBtInfo;

import app.protocol.cmd.CheckCmd;
import command.ControlCmd;
import command.ControlParam;
import command.ControlResult;
import command.ControlValueParam;
import app.protocol.cmd.DevStatusCmd;
import app.protocol.cmd.FileDataCmd;
import app.protocol.cmd.FileEndCmd;
import command.FileHeaderParam;
import app.protocol.cmd.GenericCmd;
import app.protocol.cmd.GenericCmdTwo;
import app.protocol.cmd.GenericCmdWithParam;
import command.IndexCmd;
import app.protocol.cmd.ListCmd;
import command.ModeCmd;
import command.PathCmd;
import app.protocol.cmd.ProgressCmd;
import app.protocol.cmd.QueryCmd;
import app.protocol.cmd.RequestCmd;
import command.StartTtsCmd;
import command.StopTtsCmd;

import conn.ConnParamResponse;

import app.protocol2.BasePacket;
import app.protocol2.CommandBase;
import core.ParamCommand;
import core.ParamResponseCommand;
import core.ResponseOnlyCommand;

import custom.CustomCmd;

import app.datahandler.AdvDataUtil;
import app.datahandler.PacketCodec;

import device.ByteArrayMessage;
import device.BytesResponse;
import device.Command33;
import device.DeviceConfigurationResponse;
import device.DeviceRequest37;
import device.ModeParam;
import device.ParamRequest38;
import device.Request11;
import device.Request14;
import device.Request208;
import device.Request217;
import device.Request41;
import device.Request6;

import devicecommand.Command10;
import devicecommand.Command241;

import extend.ExtendCmd;
import extend.ExtendNoResponseCmd;

import app.bluetooth.factory.DeviceConnectionFactory;

import app.wearable.protocol.BytePacket;
import health.DefaultResponse;
import app.wearable.protocol.ItemListPacket;
import app.wearable.protocol.ItemPayloadPacket;
import app.wearable.protocol.OpcodePacket;
import app.wearable.protocol.RawPacket;
import app.wearable.protocol.StatusResult;

import helper.DeviceUtil;

import app.dispatch.ActionHandler;
import app.dispatch.CallbackDispatcher;

import config.DeviceConfiguration;
import wa.DeviceState;

import nfc.NfcCommand;
import nfc.NfcOpBytes;
import nfc.NfcOpComplex;
import nfc.NfcOpHolder;
import nfc.NfcOpIndexed;
import nfc.NfcOpIndexedCmd;
import nfc.NfcOpMarker;
import nfc.NfcOpShort;
import nfc.NfcOpShortCmd;
import nfc.NfcOpSimple;
import nfc.NfcOpString;
import nfc.NfcOpText;

import app.protocol3.FileStartPacket;
import app.protocol3.GenericPacket;
import app.protocol3.StatusQueryPacket;

import app.protocol.BaseParameter;

import query.QueryPhoneBtInfoCmd;

import ble.command.BytesParam;
import request.DataParam;
import request.ExtendParam;
import ble.command.RequestBuilder;
import app.protocol.cmd.FileInfoParam;
import ble.command.HeaderParam;
import ble.command.InfoParam;
import ble.command.InfoQueryParam;
import ble.command.UpdateBlockParam;
import request.ObjectParam;
import request.PathParam;
import ble.command.RawParam;
import ble.command.SimpleParam;
import ble.command.StatusPacket;
import request.TypedParam;

import cb.AdvDataBuilder;
import response.ConnParamBuilder;
import response.DeviceConfig;
import response.FileListInfo;
import response.FileResultParam;
import response.RawDataBuilder;
import response.ResultParam;
import cb.ScanDataBuilder;
import ble.command.ServiceDataConfig;

import setting.SettingFunction;
import setting.SettingType1;
import setting.SettingType2;
import setting.SettingType3;
import setting.SettingType4;
import setting.SettingType5;
import setting.SettingType7;

import net.renvatec.Response;
import net.renvatec.ResponseEnvelope;
import net.renvatec.SettingPacket;

import setting.DeviceStatus;

import sync.SyncResponseA;
import sync.SyncResponseB;
import sync.TargetInfoCmd;

import transfer.DataCmd;
import transfer.DataNoResponseCmd;
import transfer.TransferBlockParam;
import transfer.TransferBlockResult;
import transfer.TransferCmd;
import transfer.TransferInfoParam;
import transfer.TransferInfoResult;
import transfer.TransferStartParam;
import transfer.TransferStartResult;
import transfer.TransferStateParam;

import util.ByteUtils;
import util.FsLog;

import wearable.WearableCommandA;
import wearable.WearableCommandB;
import wearable.WearableCommandC;
import wearable.WearableCommandD;
import wearable.WearableCommandE;
import wearable.WearableCommandF;
import wearable.WearableCommandG;
import wearable.WearableCommandH;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps no mutable state of its own besides handlerType, which is final. Everything that spans
 * calls, such as entries waiting for replies or per-device MTU values, is read from or written to
 * the ActionHandler and CallbackDispatcher singletons.
 */
public final class CommandParser implements DeviceConnectionFactory {
    /**
     * Selects the family in createConnection. Values 0 to 7, 9 and 10 are decoded inline, 8 and 11
     * to 28 each delegate to one private parser, and any other value falls to the control-command
     * branch, which does not look at the opcode at all.
     */
    public final int handlerType;

    /**
     * No range check is made, so an unlisted handlerType is accepted and sends every packet with a
     * payload to the default control branch.
     */
    public CommandParser(int handlerType) {
        this.handlerType = handlerType;
    }

    /**
     * Covers opcodes 12, 13, 31, 34, 35 and 242, but not in both directions. Type 1 packets are
     * decoded only for 12, 13 and 242, and replies only for 12, 13, 31, 34 and 35. Every other
     * pairing, such as a 242 reply or a 31 request, falls through and returns null.
     */
    private final CommandBase parseDeviceInfo(BluetoothDevice device, BasePacket packet) {
        if (packet != null) {
            int opCode = packet.opCode;
            if (opCode == 12 || opCode == 13 || opCode == 31 || opCode == 35 || opCode == 34 || opCode == 242) {
                byte[] data = packet.paramData;
                if (packet.type == 1) {
                    if (opCode == 12) {
                        BrowseRequest request = new BrowseRequest();
                        // The fields need at least 10 bytes: type at 0, subType at 1, a 2-byte seq
                        // at 2, a 4-byte startIndex at 4 and a 2-byte count of entry bytes at 8.
                        // Shorter data leaves the BrowseRequest at its defaults but still yields a
                        // ProgressCmd.
                        if (data != null && data.length > 0 && data.length >= 10) {
                            request.type = data[0];
                            request.subType = data[1];
                            request.seq = (short) ByteUtils.readIntAt(2, data, 2);
                            request.startIndex = ByteUtils.readIntAt(4, data, 4);
                            int entriesLength = ByteUtils.readIntAt(8, data, 2);
                            List<Integer> entries = request.entries;
                            // The request's own list is cleared before filling, so anything placed
                            // in it by the constructor never mixes with parsed entries.
                            entries.clear();
                            // Entries are read only when the declared byte count fits after the
                            // 10-byte header. Otherwise the list stays empty rather than partly
                            // filled.
                            if (entriesLength > 0 && entriesLength + 10 <= data.length) {
                                byte[] entryBytes = new byte[entriesLength];
                                System.arraycopy(data, 10, entryBytes, 0, entriesLength);
                                int offset = 0;
                                // Only whole 4-byte integers are read. For example, a count of 10
                                // yields entries from offsets 0 and 4, and the last 2 bytes are
                                // dropped because 8 + 4 exceeds 10.
                                while (true) {
                                    int next = offset + 4;
                                    if (next > entriesLength) {
                                        break;
                                    }
                                    entries.add(Integer.valueOf(ByteUtils.readIntAt(offset, entryBytes, 4)));
                                    offset = next;
                                }
                            }
                        }
                        // Every request command returned by this class carries the packet's
                        // opCodeSn. The reply paths use that same number, together with device and
                        // opcode, as the ActionHandler lookup key.
                        CommandBase command = new ProgressCmd(new ObjectParam(request));
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                    if (opCode == 13) {
                        // A missing or empty payload gives status -1. Otherwise the first byte is
                        // passed signed, so a byte 0xFF also arrives as -1.
                        byte status = data != null && data.length > 0 ? data[0] : -1;
                        CommandBase command = new QueryCmd(new StatusPacket(status));
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                    if (opCode == 242) {
                        FileHeaderParam header = new FileHeaderParam(2);
                        header.payload = "";
                        // The fixed big-endian part needs at least 11 bytes: a 4-byte fileSize, a
                        // 1-byte fileType, a 4-byte crc and a 2-byte payload length. Shorter data
                        // keeps the empty payload string assigned just above, and the size, type
                        // and crc fields are not set.
                        if (data != null && data.length != 0 && data.length >= 11) {
                            ByteBuffer buffer = ByteBuffer.wrap(data);
                            buffer.order(ByteOrder.BIG_ENDIAN);
                            header.fileSize = buffer.getInt();
                            byte fileType = buffer.get();
                            // Masked so that a type byte of 0x80 or above is stored as 128 to 255
                            // rather than as a negative value.
                            header.fileType = fileType & 0xff;
                            header.crc = buffer.getInt();
                            // The declared length is clamped to the bytes actually left; for
                            // example, a declared 20 with 5 bytes remaining reads 5. getShort is
                            // signed, so a declared length of 0x8000 or more is negative and
                            // leaves payload empty.
                            int length = Math.min(buffer.getShort(), buffer.remaining());
                            if (length > 0) {
                                try {
                                    byte[] bytes = new byte[length];
                                    buffer.get(bytes);
                                    // Decoded with the platform default charset; a failure leaves
                                    // the empty payload string in place.
                                    header.payload = new String(bytes);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            buffer.position();
                            buffer.rewind();
                        }
                        CommandBase command = new RequestCmd(242, RequestCmd.class.getSimpleName(), header);
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                } else {
                    // The entry found for this device, opcode and opCodeSn is completed in place
                    // with the reply's status and response. When none exists, a default command of
                    // the same class is built and given the reply's opCodeSn.
                    CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                    if (opCode == 12) {
                        ScanDataBuilder response = new ScanDataBuilder(9);
                        response.data = data;
                        int code = 0;
                        // The reply code depends on the payload size: 1 byte is read unsigned
                        // (0xC8 gives 200), 2 bytes are combined, and 4 bytes are read as an int.
                        // Any other size, such as 3 or 5, and a null payload leave code at 0.
                        if (data != null) {
                            int length = data.length;
                            if (length == 1) {
                                code = data[0] & 0xff;
                            } else if (length == 2) {
                                code = ByteUtils.combineBytes(data[0], data[1]);
                            } else if (length == 4) {
                                code = ByteUtils.bytesToInt(data);
                            }
                        }
                        response.code = code;
                        if (pending != null) {
                            // The entry is cast to ProgressCmd, so an entry of another class
                            // stored under the same key throws ClassCastException here. Its
                            // opCodeSn is not rewritten, since it already matched the lookup.
                            CommandBase command = (ProgressCmd) pending;
                            command.status = packet.status;
                            command.response = response;
                            return command;
                        }
                        // An unmatched reply still reaches the caller with its status and decoded
                        // code, wrapped in a command holding an empty BrowseRequest.
                        CommandBase command = new ProgressCmd(new ObjectParam(new BrowseRequest()));
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                    if (opCode == 13) {
                        // No fields are decoded for opcode 13 replies; the raw bytes are kept as
                        // they came.
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        if (pending != null) {
                            CommandBase command = (QueryCmd) pending;
                            command.status = packet.status;
                            command.response = response;
                            return command;
                        }
                        // The default request uses status -1, the same value a type 1 packet
                        // without payload decodes to.
                        CommandBase command = new QueryCmd(new StatusPacket((byte) -1));
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                    if (opCode == 31) {
                        CommandBase command;
                        if (pending != null) {
                            command = (GenericCmd) pending;
                        } else {
                            command = new GenericCmd(31, GenericCmd.class.getSimpleName(), new InfoQueryParam(0));
                        }
                        // Opcodes 31, 34 and 35 only complete the command with the reply status
                        // and an AdvDataBuilder(3). Unlike the branches above, the reply bytes are
                        // not copied into this response.
                        command.response = new AdvDataBuilder(3);
                        command.status = packet.status;
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                    if (opCode == 34) {
                        CommandBase command;
                        if (pending != null) {
                            command = (GenericCmdTwo) pending;
                        } else {
                            command = new GenericCmdTwo(34, GenericCmd.class.getSimpleName(), new InfoQueryParam(1));
                        }
                        command.response = new AdvDataBuilder(3);
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        return command;
                    }
                    if (opCode == 35) {
                        CommandBase command;
                        if (pending != null) {
                            command = (GenericCmdWithParam) pending;
                        } else {
                            // The default parameter's value is an empty string rather than null.
                            ObjectParam param = new ObjectParam(2);
                            param.value = "";
                            command = new GenericCmdWithParam(35, GenericCmdWithParam.class.getCanonicalName(), param);
                        }
                        command.response = new AdvDataBuilder(3);
                        command.status = packet.status;
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                }
            }
        }
        // Also reached for a null packet and for every opcode and direction pair without a branch
        // above.
        return null;
    }

    /**
     * Opcode 217. A type 1 packet yields a bare Request217 with no decoded parameter. A reply is
     * decoded into the DeviceConfiguration held by a DeviceConfigurationResponse: major, minor and
     * trailing extra bytes.
     */
    private final CommandBase parseFeatureFlags(BluetoothDevice device, BasePacket packet) {
        if (packet == null || packet.opCode != 217) {
            return null;
        }
        byte[] data = packet.paramData;
        if (packet.type == 1) {
            CommandBase command = new Request217();
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        DeviceConfigurationResponse response = new DeviceConfigurationResponse();
        DeviceConfiguration configuration = response.deviceConfiguration;
        // extra starts as an empty array, so it is never null, even when fewer than two bytes
        // arrive and major and minor stay unset.
        configuration.extra = new byte[0];
        if (data != null && data.length >= 2) {
            // Both leading bytes are masked to 0 to 255. For example, {0x01, 0x02, 0xAA, 0xBB}
            // gives major 1, minor 2 and extra {0xAA, 0xBB}, while exactly two bytes leave extra
            // empty.
            configuration.major = data[0] & 0xff;
            configuration.minor = data[1] & 0xff;
            if (2 < data.length) {
                int length = data.length - 2;
                byte[] extra = new byte[length];
                configuration.extra = extra;
                System.arraycopy(data, 2, extra, 0, length);
            }
        }
        CommandBase command;
        if (pending == null) {
            command = new Request217();
        } else {
            command = (Request217) pending;
        }
        // opCodeSn and status are written whether the command came from the lookup or was just
        // built.
        command.response = response;
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        return command;
    }

    /**
     * Opcode 212. A request yields a bare SyncResponseA. A reply's first 32 bytes become a name
     * string in the response, and the whole payload is kept alongside it.
     */
    private final CommandBase parseHealthData(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 212) {
            return null;
        }
        byte[] data = packet.paramData;
        if (packet.type == 1) {
            CommandBase command = new SyncResponseA();
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        String name;
        // Fewer than 32 bytes give an empty name, and bytes past 32 are kept only in
        // response.data. The name is decoded with the default charset and is not trimmed, so any
        // padding bytes inside the 32 remain in the string.
        if (data != null && data.length >= 32) {
            try {
                name = new String(data, 0, 32);
            } catch (Exception e) {
                e.printStackTrace();
                name = "";
            }
        } else {
            name = "";
        }
        ObjectParam response = new ObjectParam(0);
        response.value = name;
        response.data = data;
        if (pending != null) {
            CommandBase command = (SyncResponseA) pending;
            command.response = response;
            command.status = packet.status;
            return command;
        }
        CommandBase command = new SyncResponseA();
        command.opCodeSn = packet.opCodeSn;
        command.response = response;
        command.status = packet.status;
        return command;
    }

    /**
     * Opcode 213. A reply is decoded into two values: a 2-byte first value clamped to the range 20
     * to 509, and a 4-byte second value that defaults to 50.
     */
    private final CommandBase parseConnParams(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 213) {
            return null;
        }
        byte[] data = packet.paramData;
        if (packet.type == 1) {
            CommandBase command = new ConnParamResponse();
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        int value1 = 20;
        int readValue1;
        int value2;
        // At least 2 bytes are needed for the first value and more than 5 for the second. For
        // example, a 4-byte payload reads the first value but keeps the second at 50, and an empty
        // one gives 20 and 50.
        if (data != null && data.length > 1) {
            readValue1 = ByteUtils.readIntAt(0, data, 2);
            value2 = data.length > 5 ? ByteUtils.readIntAt(2, data, 4) : 50;
        } else {
            value2 = 50;
            readValue1 = 20;
        }
        ConnParamBuilder response = new ConnParamBuilder(0);
        response.val1 = 20;
        response.val2 = 50;
        // Values below 20 are raised to 20 and values above 509 are cut to 509: a read of 10
        // becomes 20, 300 stays 300 and 600 becomes 509. The second value gets no range check.
        if (readValue1 >= 20) {
            value1 = readValue1;
        }
        response.val1 = value1 > 509 ? 509 : value1;
        response.val2 = value2;
        response.data = data;
        if (pending != null) {
            CommandBase command = (ConnParamResponse) pending;
            command.response = response;
            command.status = packet.status;
            return command;
        }
        CommandBase command = new ConnParamResponse();
        command.opCodeSn = packet.opCodeSn;
        command.response = response;
        command.status = packet.status;
        return command;
    }

    /**
     * Opcode 2. A request yields a bare SyncResponseB. A reply's first four bytes become the
     * response code, and the full payload stays in response.data.
     */
    private final CommandBase parseMtuInfo(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 2) {
            return null;
        }
        byte[] data = packet.paramData;
        if (packet.type == 1) {
            CommandBase command = new SyncResponseB();
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        ScanDataBuilder response = new ScanDataBuilder(10);
        response.data = data;
        // With fewer than four bytes, code is not assigned and keeps the value ScanDataBuilder(10)
        // starts with.
        if (data != null && data.length >= 4) {
            byte[] bytes = new byte[4];
            System.arraycopy(data, 0, bytes, 0, 4);
            response.code = ByteUtils.bytesToInt(bytes);
        }
        if (pending != null) {
            CommandBase command = (SyncResponseB) pending;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        CommandBase command = new SyncResponseB();
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = response;
        return command;
    }

    /**
     * Opcode 3. A request carries a 4-byte value and an optional function byte. A reply is a
     * sequence of length-type-value blocks decoded field by field into a DeviceConfig. A block of
     * type 13 also updates the device's MTU and DeviceState in CallbackDispatcher while parsing is
     * still running.
     */
    private final CommandBase parseTargetInfo(BluetoothDevice device, BasePacket packet) {
        if (packet == null || packet.opCode != 3) {
            return null;
        }
        byte[] data = packet.paramData;
        byte function = 0;
        if (packet.type == 1) {
            int value;
            // Fewer than 4 bytes leave value and function at 0. The function byte at offset 4 is
            // read only when a fifth byte exists, so exactly 4 bytes give function 0.
            if (data != null && data.length >= 4) {
                byte[] bytes = new byte[4];
                System.arraycopy(data, 0, bytes, 0, 4);
                value = ByteUtils.bytesToInt(bytes);
                if (data.length >= 5) {
                    function = data[4];
                }
            } else {
                value = 0;
            }
            InfoParam param = new InfoParam(value);
            param.function = function;
            CommandBase command = new TargetInfoCmd(param);
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        DeviceConfig config = new DeviceConfig();
        config.data = data;
        byte[] payload = packet.paramData;
        // The labelled block lets a malformed block abandon decoding with break parse. Fields set
        // by earlier blocks stay in config, which is still returned; only the closing log line is
        // skipped.
        parse:
        {
            if (payload != null && payload.length > 0) {
                int length = payload.length;
                int offset = 0;
                // Each block: [length][type][value...], where length counts type and value
                while (true) {
                    // Stops when fewer than two bytes remain, since every block needs its length
                    // byte and type byte.
                    int valueStart = offset + 2;
                    if (valueStart > length) {
                        break;
                    }
                    int blockLength = payload[offset] & 0xff;
                    // The limit is read again on every pass, so a type 13 block earlier in the
                    // same payload changes the bound for the blocks after it. A length of zero, or
                    // one at or above the MTU, leaves this branch and ends parsing through the log
                    // and break further down.
                    if (blockLength > 0 && blockLength < CallbackDispatcher.getInstance().getDeviceMtu(device)) {
                        int blockType = payload[offset + 1] & 0xff;
                        // The length byte counts the type byte as well, so the value is one byte
                        // shorter. For example, the bytes {3, 0, 0x23, 0x01} give type 0 and the
                        // 2-byte value {0x23, 0x01}.
                        int valueLength = blockLength - 1;
                        byte[] block = new byte[valueLength];
                        // The whole value must fit inside the payload. Because of this check,
                        // every case below sees at least one value byte, which is why several of
                        // them read block[0] without a length check of their own.
                        if (valueLength > 0 && valueLength + offset + 2 <= length) {
                            System.arraycopy(payload, valueStart, block, 0, valueLength);
                            // Moves past the length byte plus blockLength bytes; in the example
                            // above, offset goes from 0 to 4 and the next block starts there.
                            offset = blockLength + 1 + offset;
                            switch (blockType) {
                                case 0:
                                    {
                                        // The byte holds two nibbles, high then low, so 0x23
                                        // becomes "V_2.3".
                                        byte version = block[0];
                                        config.versionName = "V_" + (version >> 4 & 0xf) + "." + (version & 0xf);
                                        break;
                                    }
                                case 1:
                                    // Needs at least three bytes. Major is masked to 0 to 255,
                                    // while minor and patch are stored as signed bytes. A fourth
                                    // byte supplies hasExtFlag from its lowest bit, and a fifth an
                                    // unsigned extra value.
                                    if (valueLength >= 3) {
                                        config.verMajor = block[0] & 0xff;
                                        config.verMinor = block[1];
                                        config.verPatch = block[2];
                                        if (valueLength > 3) {
                                            config.hasExtFlag = (block[3] & 1) == 1;
                                        }
                                        if (valueLength > 4) {
                                            config.verExtra = block[4] & 0xff;
                                        }
                                    }
                                    break;
                                case 2:
                                    if (valueLength >= 6) {
                                        // The first six bytes form the address through
                                        // AdvDataUtil.bytesToMac. macType and macFlag are set only
                                        // when both of the next two bytes exist, so a 7-byte value
                                        // leaves them unset.
                                        byte[] mac = new byte[6];
                                        System.arraycopy(block, 0, mac, 0, 6);
                                        config.macAddress = AdvDataUtil.bytesToMac(mac);
                                        if (valueLength >= 8) {
                                            byte macType = block[6];
                                            byte macFlag = block[7];
                                            config.macType = macType;
                                            config.macFlag = macFlag;
                                        }
                                    }
                                    break;
                                case 3:
                                    // Requires more than 8 value bytes. The first byte is
                                    // nameCode, and the remaining valueLength - 1 bytes (written
                                    // as blockLength - 2) form the name in the default charset. A
                                    // shorter value leaves both fields unset.
                                    if (valueLength > 8) {
                                        config.nameCode = block[0];
                                        String name;
                                        try {
                                            name = new String(block, 1, blockLength - 2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            name = null;
                                        }
                                        config.deviceName = name;
                                    }
                                    break;
                                case 4:
                                    // A 4-byte rawId and a type byte are required. An optional
                                    // sixth byte supplies five flags from bits 0 to 4; for
                                    // example, 0x13 sets flag0, flag1 and flag4 and clears the
                                    // others.
                                    if (valueLength >= 5) {
                                        byte[] idBytes = new byte[4];
                                        System.arraycopy(block, 0, idBytes, 0, 4);
                                        config.rawId = ByteUtils.bytesToInt(idBytes);
                                        config.rawIdType = block[4];
                                        if (valueLength > 5) {
                                            byte flags = block[5];
                                            boolean flag1 = (flags & 2) == 2;
                                            boolean flag2 = (flags & 4) == 4;
                                            boolean flag3 = (flags & 8) == 8;
                                            boolean flag4 = (flags & 0x10) == 16;
                                            config.flag0 = (flags & 1) == 1;
                                            config.flag1 = flag1;
                                            config.flag2 = flag2;
                                            config.flag3 = flag3;
                                            config.flag4 = flag4;
                                        }
                                    }
                                    break;
                                case 5:
                                    if (valueLength >= 2) {
                                        int versionCode = ByteUtils.combineBytes(block[0], block[1]);
                                        String versionText = "V_" + (versionCode >> 12 & 0xf) + "." + (versionCode >> 8 & 0xf)
                                                + "." + (versionCode >> 4 & 0xf) + "." + (versionCode & 0xf);
                                        config.versionCode = versionCode;
                                        config.versionText = versionText;
                                    }
                                    break;
                                case 6:
                                    {
                                        // Modes 2 and 4 can only turn hasExtFlag on, never off,
                                        // and only when a type 1 block earlier in the payload has
                                        // not already set it. The result therefore depends on
                                        // block order.
                                        int modeCode = block[0] & 0xff;
                                        config.modeCode = modeCode;
                                        if (!config.hasExtFlag) {
                                            config.hasExtFlag = modeCode == 2 || modeCode == 4;
                                        }
                                        break;
                                    }
                                case 7:
                                    {
                                        // A value of exactly two bytes is treated as binary. Each
                                        // byte is expanded into eight bit values with the most
                                        // significant bit at index 0, each 4-bit group is
                                        // converted by AdvDataUtil.bitsToInt into one dotted part,
                                        // and fwVersionCode keeps the two bytes combined. Any
                                        // other length is handled as text below.
                                        if (valueLength == 2) {
                                            byte high = block[0];
                                            byte[] highBits = new byte[8];
                                            for (int bit = 7; bit >= 0; bit--) {
                                                highBits[bit] = (byte) (high & 1);
                                                high >>= 1;
                                            }
                                            byte low = block[1];
                                            byte[] lowBits = new byte[8];
                                            for (int bit = 7; bit >= 0; bit--) {
                                                lowBits[bit] = (byte) (low & 1);
                                                low >>= 1;
                                            }
                                            // Only positions 4 to 7 are overwritten, so positions
                                            // 0 to 3 stay zero for all four conversions, and each
                                            // call sees one nibble in the low half.
                                            byte[] nibble = new byte[8];
                                            System.arraycopy(highBits, 0, nibble, 4, 4);
                                            int part1 = AdvDataUtil.bitsToInt(nibble);
                                            System.arraycopy(highBits, 4, nibble, 4, 4);
                                            int part2 = AdvDataUtil.bitsToInt(nibble);
                                            System.arraycopy(lowBits, 0, nibble, 4, 4);
                                            int part3 = AdvDataUtil.bitsToInt(nibble);
                                            System.arraycopy(lowBits, 4, nibble, 4, 4);
                                            config.fwVersion = part1 + "." + part2 + "." + part3 + "." + AdvDataUtil.bitsToInt(nibble);
                                            config.fwVersionCode = ByteUtils.combineBytes(block[0], block[1]);
                                            break;
                                        }
                                        config.fwVersion = new String(block).replace("V", "").replace("v", "");
                                        char[] chars = config.fwVersion.replace(".", "").toCharArray();
                                        if (chars.length >= 4) {
                                            config.fwVersionCode = ByteUtils.combineBytes(
                                                    ByteUtils.hexCharsToByte(chars[0], chars[1]),
                                                    ByteUtils.hexCharsToByte(chars[2], chars[3]));
                                        }
                                        break;
                                    }
                                case 8:
                                    // enabledA, enabledB and levelC come from as many of the first
                                    // three bytes as exist. Only the exact value 1 counts as
                                    // enabled, so 2 or 0xFF give false.
                                    config.enabledA = (block[0] & 0xff) == 1;
                                    if (valueLength >= 2) {
                                        config.enabledB = (block[1] & 0xff) == 1;
                                        if (valueLength >= 3) {
                                            config.levelC = block[2] & 0xff;
                                        }
                                    }
                                    break;
                                case 9:
                                    // Up to three unsigned state bytes, each read only when
                                    // present; missing ones keep their previous values.
                                    config.stateA = block[0] & 0xff;
                                    if (valueLength >= 2) {
                                        config.stateB = block[1] & 0xff;
                                        if (valueLength >= 3) {
                                            config.stateC = block[2] & 0xff;
                                        }
                                    }
                                    break;
                                case 10:
                                    // With 4 or 5 bytes, valueP gets the fixed default 1494 and
                                    // the two pairs go to valueQ and then valueO. With 6 or more,
                                    // the three pairs go to valueP, valueO and valueQ in that
                                    // order, so the first pair lands in a different field
                                    // depending on length. Fewer than 4 bytes set nothing.
                                    if (valueLength >= 4) {
                                        config.valueP = 1494;
                                        config.valueQ = ByteUtils.combineBytes(block[0], block[1]);
                                        config.valueO = ByteUtils.combineBytes(block[2], block[3]);
                                        if (valueLength >= 6) {
                                            config.valueP = ByteUtils.combineBytes(block[0], block[1]);
                                            config.valueO = ByteUtils.combineBytes(block[2], block[3]);
                                            config.valueQ = ByteUtils.combineBytes(block[4], block[5]);
                                        }
                                    }
                                    break;
                                case 11:
                                    {
                                        String text;
                                        try {
                                            // The whole value is decoded with the default charset;
                                            // a failure stores null. Types 12 and 31 below follow
                                            // the same pattern for textB and extraName.
                                            text = new String(block);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            text = null;
                                        }
                                        config.textA = text;
                                        break;
                                    }
                                case 12:
                                    {
                                        String text;
                                        try {
                                            text = new String(block);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            text = null;
                                        }
                                        config.textB = text;
                                        break;
                                    }
                                case 13:
                                    if (valueLength >= 2) {
                                        // The first pair is the MTU. A positive value is passed to
                                        // setDeviceMtu and also written into the device's
                                        // DeviceState, creating a new DeviceState when none is
                                        // registered. Zero or a value that combines to 0 changes
                                        // nothing.
                                        int mtu = ByteUtils.combineBytes(block[0], block[1]);
                                        if (mtu > 0) {
                                            CallbackDispatcher.getInstance().setDeviceMtu(device, mtu);
                                            CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
                                            DeviceState state = dispatcher.getDeviceEntry(device);
                                            if (state == null) {
                                                state = new DeviceState();
                                            }
                                            state.b = mtu;
                                            dispatcher.putDeviceState(device, state);
                                        }
                                        // With four or more bytes, a positive second pair is
                                        // passed to setDeviceMtu after the first, so the later
                                        // call carries the second value, while DeviceState is
                                        // given the first pair.
                                        if (valueLength >= 4) {
                                            int secondMtu = ByteUtils.combineBytes(block[2], block[3]);
                                            if (mtu > 0) {
                                                CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
                                                DeviceState state = dispatcher.getDeviceEntry(device);
                                                if (state == null) {
                                                    state = new DeviceState();
                                                }
                                                state.b = mtu;
                                                dispatcher.putDeviceState(device, state);
                                            }
                                            if (secondMtu > 0) {
                                                CallbackDispatcher.getInstance().setDeviceMtu(device, secondMtu);
                                            }
                                        }
                                    }
                                    break;
                                case 14:
                                    config.zCode = block[0] & 0xff;
                                    break;
                                case 16:
                                    try {
                                        config.textN = new String(block);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 17:
                                    // Only an exact 1 in the first byte sets enabledD. The address
                                    // in bytes 1 to 6 needs at least seven value bytes, and
                                    // enabledC, from bit 0 of the eighth byte, needs at least
                                    // eight.
                                    config.enabledD = block[0] == 1;
                                    if (valueLength > 6) {
                                        byte[] mac = new byte[6];
                                        System.arraycopy(block, 1, mac, 0, 6);
                                        config.addressB = AdvDataUtil.bytesToMac(mac);
                                    }
                                    if (valueLength > 7) {
                                        config.enabledC = (block[7] & 1) == 1;
                                    }
                                    break;
                                case 18:
                                    {
                                        // A low nibble equal to 1 sets flagD0, and the high nibble
                                        // is a count: 0x31 gives countE 3 with flagD0 true, while
                                        // 0x32 gives countE 3 with flagD0 false.
                                        byte flags = block[0];
                                        boolean lowFlag = (flags & 0xf) == 1;
                                        config.countE = flags >> 4 & 0xf;
                                        config.flagD0 = lowFlag;
                                        break;
                                    }
                                case 19:
                                    // Decoding of this block is left entirely to
                                    // DeviceConfig.parseExtra.
                                    config.parseExtra(block);
                                    break;
                                case 21:
                                    {
                                        // Only the three lowest bits of the int built from the
                                        // value are used; higher bits are ignored.
                                        int flags = ByteUtils.bytesToInt(block);
                                        config.featureBit0 = (flags & 1) == 1;
                                        config.featureBit1 = (flags & 2) == 2;
                                        config.featureBit2 = (flags & 4) == 4;
                                        break;
                                    }
                                case 31:
                                    {
                                        String text;
                                        try {
                                            text = new String(block);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            text = null;
                                        }
                                        config.extraName = text;
                                        break;
                                    }
                                // Unknown types, including 15 and 20, are skipped; offset has
                                // already moved past them.
                                default:
                                    break;
                            }
                        } else {
                            // A block whose value runs past the end of the payload aborts all
                            // further parsing. A block of length 1, which has no value bytes, is
                            // skipped by moving past its two header bytes.
                            if (valueLength != 0) {
                                FsLog.info("ParseHelper", "parseTargetInfo", "over limit.");
                                break parse;
                            }
                            FsLog.info("ParseHelper", "parseTargetInfo", "dataBuf is empty.");
                            offset = valueStart;
                        }
                        continue;
                    }
                    // Reached for a zero length or a length at or above the current MTU; the rest
                    // of the payload is discarded.
                    int mtu = CallbackDispatcher.getInstance().getDeviceMtu(device);
                    FsLog.debug("ParseHelper", "parseTargetInfo",
                            "data length[" + blockLength + "] over MAX_COMMUNICATION_MTU[" + mtu + "], cast away");
                    break parse;
                }
            }
            FsLog.info("ParseHelper", "parseTargetInfo", "end ....... = " + config);
        }
        if (pending != null) {
            CommandBase command = (TargetInfoCmd) pending;
            command.status = packet.status;
            command.response = config;
            return command;
        }
        // Unmatched replies get a request with value 0 and function 0 that carries the decoded
        // config.
        InfoParam param = new InfoParam(0);
        param.function = 0;
        CommandBase command = new TargetInfoCmd(param);
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = config;
        return command;
    }

    /**
     * Opcode 165. Requests are dispatched on their first byte into raw, byte or item-payload
     * packets. Replies are accepted only when a pending StatusResult exists, and they are decoded
     * into an item list only for a RawPacket request with status 0.
     */
    private final CommandBase parseHealthSetting(BluetoothDevice device, BasePacket packet) {
        BaseParameter request = null;
        if (packet != null && packet.opCode == 165) {
            // hasResponse 1 maps to command type 2 and anything else to 1; the same mapping recurs
            // in several handlers below.
            int type = packet.hasResponse == 1 ? 2 : 1;
            byte[] data = packet.paramData;
            if (packet.type != 1) {
                CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                // Unlike most handlers here, an unmatched reply is dropped with a null result
                // instead of getting a default command.
                if (pending == null) {
                    FsLog.debug("HealthSettingCmdHandler", "parseDataToCmd", "invalid health setting cmd response");
                    return null;
                }
                CommandBase command = (StatusResult) pending;
                command.opCodeSn = packet.opCodeSn;
                command.status = packet.status;
                // A nonzero status ends decoding: the response is an empty DefaultResponse and the
                // payload is not attached.
                if (command.status != 0) {
                    FsLog.info("HealthSettingCmdHandler", "parseDataToCmd",
                            "health setting cmd send fail ,status = " + packet.status);
                    command.response = new DefaultResponse(3);
                    return command;
                }
                BaseParameter response;
                // Only a reply to a RawPacket request is decoded, through AdvDataUtil.decodeBytes,
                // into an ItemListPacket. Replies to the other request kinds keep the raw bytes in
                // a DefaultResponse.
                if (command.command instanceof RawPacket) {
                    response = new ItemListPacket(AdvDataUtil.decodeBytes(data));
                } else {
                    response = new DefaultResponse(3);
                }
                response.data = data;
                command.response = response;
                return command;
            }
            if (data != null && data.length != 0) {
                byte op = data[0];
                // Op 0 needs a 4-byte value after the op byte, so fewer than 5 bytes drops the
                // packet with null. The value read is re-encoded with ByteUtils.intToBytes before
                // it is stored.
                if (op == 0) {
                    if (data.length < 5) {
                        return null;
                    }
                    request = new RawPacket((byte) 0, ByteUtils.intToBytes(ByteUtils.readIntAt(1, data, 4)));
                } else if (op == 1) {
                    // Everything after the op byte is decoded twice, first by
                    // AdvDataUtil.decodeBytes and then by DeviceUtil.decode. A lone op byte passes
                    // an empty array.
                    int length = data.length - 1;
                    byte[] bytes = new byte[length];
                    if (length > 0) {
                        System.arraycopy(data, 1, bytes, 0, length);
                    }
                    request = new BytePacket((byte) 1, DeviceUtil.decode(AdvDataUtil.decodeBytes(bytes)));
                } else if (op == 2) {
                    int length = data.length - 1;
                    byte[] bytes = new byte[length];
                    if (length > 0) {
                        System.arraycopy(data, 1, bytes, 0, length);
                    }
                    request = new ItemPayloadPacket(AdvDataUtil.decodeBytes(bytes));
                }
                // An op other than 0, 1 or 2 still produces a StatusResult, whose command
                // parameter is then null.
                CommandBase command = new StatusResult(165, type, StatusResult.class.getSimpleName());
                command.command = request;
                command.opCodeSn = packet.opCodeSn;
                return command;
            }
        }
        // Also returned for a request with empty or missing data and for any opcode other than
        // 165.
        return null;
    }

    /**
     * Opcodes 27 to 30, 32 and 33. Requests decode file data, end, check, status, list and mode
     * parameters. Replies reuse the pending entry only when it is an instance of the expected
     * class and otherwise build a default one, so no cast here can fail.
     */
    private final CommandBase parseRecordCmd(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        int opCode = packet.opCode;
        byte[] data = packet.paramData;
        if (packet.type == 1) {
            switch (opCode) {
                case 27:
                    {
                        byte[] payload = new byte[0];
                        int value = 0;
                        short shortValue;
                        // Needs at least 6 bytes: a 4-byte value, a 2-byte short at offset 4, and
                        // a payload from offset 6. For example, 8 bytes yield a 2-byte payload,
                        // exactly 6 give an empty one, and 5 or fewer leave everything at zero.
                        if (data != null && data.length > 5) {
                            value = ByteUtils.readIntAt(0, data, 4);
                            shortValue = (short) ByteUtils.combineBytes(data[4], data[5]);
                            int length = data.length;
                            if (length - 6 > 0) {
                                payload = Arrays.copyOfRange(data, 6, length);
                            }
                        } else {
                            shortValue = 0;
                        }
                        DataParam param = new DataParam(payload, value, shortValue);
                        CommandBase command = new FileDataCmd(param);
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                case 28:
                    {
                        // The first byte is widened without masking, so 0xFF gives mode -1 rather
                        // than 255. Opcode 33 reads its mode the same way.
                        int mode = data != null && data.length > 0 ? (int) data[0] : 0;
                        SimpleParam param = new SimpleParam(mode, 1);
                        param.data = data;
                        CommandBase command = new FileEndCmd(param);
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                case 29:
                    {
                        byte fileType = 0;
                        short shortValue = 0;
                        int value = 0;
                        // Fields are read progressively: fileType from one byte, the short from
                        // bytes 1 and 2 once three bytes exist, and the 4-byte value at offset 3
                        // once seven exist.
                        if (data != null && data.length > 0) {
                            fileType = data[0];
                            shortValue = data.length > 2 ? (short) ByteUtils.combineBytes(data[1], data[2]) : (short) 0;
                            if (data.length > 6) {
                                value = ByteUtils.readIntAt(3, data, 4);
                            }
                        }
                        CommandBase command = new CheckCmd(new FileInfoParam(fileType, shortValue, value));
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                case 30:
                    {
                        CommandBase command = new DevStatusCmd();
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                case 32:
                    {
                        // List requests decode no payload; the parameter is always an empty
                        // TypedParam.
                        CommandBase command = new ListCmd(new TypedParam("", 0));
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                case 33:
                    {
                        int mode = data != null && data.length > 0 ? (int) data[0] : 0;
                        CommandBase command = new Command33(new ModeParam((byte) mode, 0));
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                default:
                    break;
            }
        } else {
            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
            switch (opCode) {
                case 27:
                    {
                        // version starts at 265 and is replaced by the first two bytes when at
                        // least two are present.
                        ServiceDataConfig response = new ServiceDataConfig(3);
                        response.version = 265;
                        response.data = data;
                        if (data != null && data.length > 1) {
                            response.version = (short) ByteUtils.combineBytes(data[0], data[1]);
                        }
                        CommandBase command;
                        // instanceof keeps a pending entry of another class from being used; such
                        // an entry is ignored and a default FileDataCmd is returned in its place.
                        if (pending instanceof FileDataCmd) {
                            command = (FileDataCmd) pending;
                        } else {
                            command = new FileDataCmd(new DataParam(new byte[0], 0, (short) 0));
                        }
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                case 28:
                    {
                        CommandBase command;
                        if (pending instanceof FileEndCmd) {
                            command = (FileEndCmd) pending;
                        } else {
                            command = new FileEndCmd(new SimpleParam(0, 1));
                        }
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                case 29:
                    {
                        CommandBase command;
                        if (pending instanceof CheckCmd) {
                            command = (CheckCmd) pending;
                        } else {
                            // This reply sets status and opCodeSn but attaches no response object.
                            command = new CheckCmd(new FileInfoParam((byte) 0, (short) 0, 0));
                        }
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        return command;
                    }
                case 30:
                    {
                        CommandBase command;
                        if (pending instanceof DevStatusCmd) {
                            command = (DevStatusCmd) pending;
                        } else {
                            command = new DevStatusCmd();
                        }
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        command.status = packet.status;
                        command.opCodeSn = packet.opCodeSn;
                        command.response = response;
                        return command;
                    }
                case 32:
                    {
                        CommandBase command;
                        if (pending instanceof ListCmd) {
                            command = (ListCmd) pending;
                        } else {
                            command = new ListCmd(new TypedParam("", 0));
                        }
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        command.status = packet.status;
                        command.opCodeSn = packet.opCodeSn;
                        command.response = response;
                        return command;
                    }
                case 33:
                    {
                        CommandBase command;
                        if (pending instanceof Command33) {
                            command = (Command33) pending;
                        } else {
                            command = new Command33(new ModeParam((byte) 0, 0));
                        }
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        command.opCodeSn = packet.opCodeSn;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                default:
                    break;
            }
        }
        // Reached for opcodes without a case in either direction.
        return null;
    }

    /**
     * Opcodes 15, 16 and 17. Requests map to a start command, a stop command or a plain
     * CommandBase. Replies are matched only for 15 and 16, so a 17 reply returns null.
     */
    private final CommandBase parsePushTts(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        int opCode = packet.opCode;
        if (opCode == 15 || opCode == 16 || opCode == 17) {
            if (packet.type == 1) {
                switch (opCode) {
                    case 15:
                        {
                            CommandBase command = new StartTtsCmd();
                            command.opCodeSn = packet.opCodeSn;
                            return command;
                        }
                    case 16:
                        {
                            CommandBase command = new StopTtsCmd();
                            command.opCodeSn = packet.opCodeSn;
                            return command;
                        }
                    case 17:
                        {
                            // Opcode 17 has no class of its own here; a plain CommandBase with
                            // type 0 carries the name PushStartTtsCmd.
                            CommandBase command = new CommandBase(opCode, 0, "PushStartTtsCmd");
                            command.opCodeSn = packet.opCodeSn;
                            return command;
                        }
                    default:
                        break;
                }
            } else {
                CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                // Replies for both opcodes only wrap the raw payload; no fields are decoded.
                BaseParameter response = new BaseParameter(3);
                response.data = packet.paramData;
                if (opCode == 15) {
                    if (pending != null) {
                        CommandBase command = (StartTtsCmd) pending;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                    CommandBase command = new StartTtsCmd();
                    command.opCodeSn = packet.opCodeSn;
                    command.status = packet.status;
                    command.response = response;
                    return command;
                }
                if (opCode == 16) {
                    if (pending != null) {
                        CommandBase command = (StopTtsCmd) pending;
                        command.status = packet.status;
                        command.response = response;
                        return command;
                    }
                    CommandBase command = new StopTtsCmd();
                    command.opCodeSn = packet.opCodeSn;
                    command.status = packet.status;
                    command.response = response;
                    return command;
                }
            }
        }
        return null;
    }

    /**
     * Decodes NFC operations without checking the opcode. It expects a non-null packet, and an
     * empty or missing payload returns null in both directions. Requests carry an optional id and
     * an op byte that selects the parameter class; replies choose their response from the pending
     * request's op type.
     */
    private final CommandBase parseNfcOperation(BluetoothDevice device, BasePacket packet) {
        byte[] data = packet.paramData;
        byte[] payload = null;
        String text = null;
        AdvDataBuilder response = null;
        if (data != null && data.length != 0) {
            int value = 0;
            if (packet.type == 1) {
                int opCodeSn = packet.opCodeSn;
                int id;
                int offset;
                // The 4-byte id is present only when at least four bytes exist. With one to three
                // bytes, id is 0 and the op is read from offset 0; for example, {0x07} is read as
                // op 7 with id 0.
                if (data.length >= 4) {
                    id = ByteUtils.readIntAt(0, data, 4);
                    offset = 4;
                } else {
                    id = 0;
                    offset = 0;
                }
                int op;
                // offset now points past the op byte. Each case reads its fields from there and
                // falls back to zero or null when the bytes run out.
                if (data.length > offset) {
                    op = data[offset] & 0xff;
                    offset++;
                } else {
                    op = 0;
                }
                switch (op) {
                    case 0:
                        {
                            CommandBase command = new NfcCommand(new NfcOpSimple(id, 0));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 1:
                        {
                            if (data.length > offset) {
                                value = data[offset] & 0xff;
                            }
                            // The index value is a single unsigned byte after the op; it is 0 when
                            // absent.
                            CommandBase command = new NfcOpIndexedCmd(new NfcOpIndexed(id, value));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 2:
                        {
                            // Fields are optional in sequence: a 2-byte short, then a 4-byte int,
                            // then all remaining bytes as payload. For example, an id, op 2 and 9
                            // more bytes give a short from bytes 5 and 6, an int from 7 to 10, and
                            // a 3-byte payload.
                            int shortEnd = offset + 2;
                            short shortValue;
                            if (data.length >= shortEnd) {
                                byte high = data[offset];
                                offset++;
                                shortValue = (short) ByteUtils.combineBytes(high, data[offset]);
                                offset = shortEnd;
                            } else {
                                shortValue = 0;
                            }
                            int intEnd = offset + 4;
                            int intValue;
                            if (data.length >= intEnd) {
                                intValue = ByteUtils.readIntAt(offset, data, 4);
                                offset = intEnd;
                            } else {
                                intValue = 0;
                            }
                            if (data.length > offset) {
                                int length = data.length - offset;
                                payload = new byte[length];
                                System.arraycopy(data, offset, payload, 0, length);
                            }
                            CommandBase command = new NfcCommand(new NfcOpComplex(id, shortValue, intValue, payload));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 3:
                        {
                            // Op 3 carries one 2-byte value after the op; fewer than two bytes
                            // give 0.
                            short shortValue = data.length >= offset + 2
                                    ? (short) ByteUtils.combineBytes(data[offset], data[offset + 1]) : (short) 0;
                            CommandBase command = new NfcCommand(new NfcOpShort(id, shortValue));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 4:
                        {
                            CommandBase command = new NfcCommand(new NfcOpSimple(id, 4));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 5:
                        {
                            int subOp;
                            if (data.length > offset) {
                                subOp = data[offset] & 0xff;
                                offset++;
                            } else {
                                subOp = 0;
                            }
                            // Sub-op 1 turns the short back into bytes with
                            // ByteUtils.shortToBytes, and sub-op 2 keeps it as a short in an
                            // NfcOpShortCmd. Any other sub-op, including a missing one, gives an
                            // NfcOpBytes with null bytes and type 0.
                            if (subOp == 1) {
                                byte[] bytes = ByteUtils.shortToBytes(data.length >= offset + 2
                                        ? (short) ByteUtils.combineBytes(data[offset], data[offset + 1]) : (short) 0);
                                CommandBase command = new NfcCommand(new NfcOpBytes(id, bytes, 1));
                                command.opCodeSn = opCodeSn;
                                return command;
                            }
                            if (subOp == 2) {
                                short shortValue = data.length >= offset + 2
                                        ? (short) ByteUtils.combineBytes(data[offset], data[offset + 1]) : (short) 0;
                                CommandBase command = new NfcOpIndexedCmd(new NfcOpShortCmd(id, shortValue));
                                command.opCodeSn = opCodeSn;
                                return command;
                            }
                            CommandBase command = new NfcCommand(new NfcOpBytes(id, null, 0));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 6:
                        {
                            // An optional 4-byte value is followed by the rest as text in the
                            // default charset. If fewer than four bytes follow the op, they are
                            // all treated as text and value stays 0.
                            int intEnd = offset + 4;
                            if (data.length >= intEnd) {
                                value = ByteUtils.readIntAt(offset, data, 4);
                                offset = intEnd;
                            }
                            if (data.length > offset) {
                                int length = data.length - offset;
                                try {
                                    text = new String(data, offset, length);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            CommandBase command = new NfcCommand(new NfcOpText(id, value, text));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    case 7:
                        {
                            // Op 7 is text only, covering everything after the op byte; an empty
                            // remainder leaves text null.
                            if (data.length > offset) {
                                int length = data.length - offset;
                                try {
                                    text = new String(data, offset, length);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            CommandBase command = new NfcCommand(new NfcOpString(id, text));
                            command.opCodeSn = opCodeSn;
                            return command;
                        }
                    default:
                        // Unknown ops are logged and dropped with a null result.
                        FsLog.debug("NFCOperationCmdHandler", "parseDataToCmd", "\u672a\u5b9a\u4e49\u547d\u4ee4: " + op);
                        return null;
                }
            }
            // Every packet type other than 1 is treated as a reply here.
            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
            CommandBase command;
            if (pending != null) {
                command = (NfcCommand) pending;
                // When the pending parameter's opType is 5, the response is an NfcOpMarker without
                // the payload attached. In every other case it is an AdvDataBuilder holding the
                // raw bytes. The pending parameter must be an NfcOpHolder for this cast to
                // succeed.
                if (((NfcOpHolder) command.command).opType == 5) {
                    byte first = data[0];
                    if (data.length >= 3) {
                        byte second = data[1];
                        byte third = data[2];
                    }
                    response = new NfcOpMarker(3);
                }
            } else {
                command = new NfcCommand(new NfcOpHolder(0, 0));
            }
            if (response == null) {
                byte first = data[0];
                response = new AdvDataBuilder(3);
                response.data = data;
            }
            command.opCodeSn = packet.opCodeSn;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        return null;
    }

    /**
     * Opcode 208. A request's first byte, masked to 0 to 255, becomes a SimpleParam value. A reply
     * keeps only the raw bytes.
     */
    private final CommandBase parseSwitchState(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 208) {
            return null;
        }
        byte[] data = packet.paramData;
        int value = 0;
        if (packet.type == 1) {
            if (data != null && data.length > 0) {
                value = data[0] & 0xff;
            }
            CommandBase command = new Request208(new SimpleParam(value, 1));
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        BaseParameter response = new BaseParameter(3);
        response.data = data;
        if (pending != null) {
            CommandBase command = (Request208) pending;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        CommandBase command = new Request208(new SimpleParam(0, 1));
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = response;
        return command;
    }

    /**
     * Opcode 11. A request carries two unsigned bytes in an UpdateBlockParam; a reply keeps only
     * the raw bytes.
     */
    private final CommandBase parseStatusFlags(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 11) {
            return null;
        }
        byte[] data = packet.paramData;
        int first = 0;
        if (packet.type == 1) {
            int second;
            // Both bytes are read only when at least two exist, so a one-byte payload yields 0 and
            // 0, not the first byte.
            if (data != null && data.length > 1) {
                first = data[0] & 0xff;
                second = data[1] & 0xff;
            } else {
                second = 0;
            }
            CommandBase command = new Request11(new UpdateBlockParam(first, second, 1));
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        BaseParameter response = new BaseParameter(3);
        response.data = data;
        if (pending != null) {
            CommandBase command = (Request11) pending;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        CommandBase command = new Request11(new UpdateBlockParam(0, 0, 1));
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = response;
        return command;
    }

    /**
     * Opcode 241. A request carries one unsigned byte. A reply's first byte becomes the response
     * code, which is -1 when the payload is empty.
     */
    private final CommandBase parseColorMode(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 241) {
            return null;
        }
        byte[] data = packet.paramData;
        int value = 0;
        if (packet.type == 1) {
            if (data != null && data.length > 0) {
                value = data[0] & 0xff;
            }
            // The second SimpleParam argument is 3 in both the request and the default reply
            // command.
            CommandBase command = new Command241(new SimpleParam(value, 3));
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        int code;
        if (data != null && data.length > 0) {
            code = data[0] & 0xff;
        } else {
            code = -1;
        }
        ScanDataBuilder response = new ScanDataBuilder(4);
        response.code = code;
        response.data = data;
        if (pending != null) {
            CommandBase command = (Command241) pending;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        CommandBase command = new Command241(new SimpleParam(0, 3));
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = response;
        return command;
    }

    /**
     * Opcodes 225 to 232, each tied to one WearableCommand class in both directions. Request and
     * reply decode different layouts for the same opcode; for example, 225 carries nothing as a
     * request but an int and a short as a reply.
     */
    private final CommandBase parseMediaControl(BluetoothDevice device, BasePacket packet) {
        if (packet != null) {
            int opCode = packet.opCode;
            if (opCode == 225 || opCode == 226 || opCode == 227 || opCode == 228 || opCode == 229 || opCode == 230
                    || opCode == 231 || opCode == 232) {
                byte[] data = packet.paramData;
                int value = 0;
                if (packet.type == 1) {
                    switch (opCode) {
                        case 225:
                            {
                                CommandBase command = new WearableCommandE();
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 226:
                            {
                                byte[] empty = new byte[0];
                                // A null or empty payload is replaced by an empty array, so the
                                // RawParam never holds null.
                                byte[] bytes = data == null || data.length <= 0 ? empty : data;
                                CommandBase command = new WearableCommandF(new RawParam(bytes, 1));
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 227:
                            {
                                CommandBase command = new WearableCommandA();
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 228:
                            {
                                CommandBase command = new WearableCommandB();
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 229:
                            {
                                int first;
                                int second;
                                // Both fields need six bytes; with fewer, both are 0 even when the
                                // first four are present.
                                if (data != null && data.length >= 6) {
                                    byte[] bytes = new byte[4];
                                    System.arraycopy(data, 0, bytes, 0, 4);
                                    first = ByteUtils.bytesToInt(bytes);
                                    second = ByteUtils.combineBytes(data[4], data[5]);
                                } else {
                                    first = 0;
                                    second = 0;
                                }
                                CommandBase command = new WearableCommandC(new UpdateBlockParam(first, second, 0));
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 230:
                            {
                                CommandBase command = new WearableCommandD();
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 231:
                            {
                                if (data != null && data.length > 0) {
                                    value = data[0] & 0xff;
                                }
                                CommandBase command = new WearableCommandH(new SimpleParam(value, 4));
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        case 232:
                            {
                                int first;
                                // The second int, stored as progress, needs eight bytes. With 4 to
                                // 7 bytes only the first is set and progress stays 0.
                                if (data != null && data.length >= 4) {
                                    byte[] bytes = new byte[4];
                                    System.arraycopy(data, 0, bytes, 0, 4);
                                    first = ByteUtils.bytesToInt(bytes);
                                    if (data.length >= 8) {
                                        System.arraycopy(data, 4, bytes, 0, 4);
                                        value = ByteUtils.bytesToInt(bytes);
                                    }
                                } else {
                                    first = 0;
                                }
                                UpdateBlockParam param = new UpdateBlockParam(first);
                                param.progress = value;
                                CommandBase command = new WearableCommandG(param);
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        default:
                            break;
                    }
                } else {
                    CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                    // code starts at -1, so a reply with an empty payload can be told apart from a
                    // first byte of 0. The 228 branch instead uses value, which starts at 0, so an
                    // empty 228 reply reports 0.
                    int code = -1;
                    switch (opCode) {
                        case 225:
                            {
                                int second;
                                // The int goes to val1 and the short to val2. Payloads shorter
                                // than six bytes leave both at 0.
                                if (data != null && data.length >= 6) {
                                    byte[] bytes = new byte[4];
                                    System.arraycopy(data, 0, bytes, 0, 4);
                                    value = ByteUtils.bytesToInt(bytes);
                                    second = ByteUtils.combineBytes(data[4], data[5]);
                                } else {
                                    second = 0;
                                }
                                ConnParamBuilder response = new ConnParamBuilder(1);
                                response.data = data;
                                response.val1 = value;
                                response.val2 = second;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandE) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandE();
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 226:
                            {
                                if (data != null && data.length > 0) {
                                    code = data[0] & 0xff;
                                }
                                // The second ScanDataBuilder argument differs per opcode: 3 for
                                // 226, 0 for 227, 1 for 228, 2 for 230 and 5 for 231.
                                BaseParameter response = new ScanDataBuilder(code, 3);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandF) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                byte[] empty = new byte[0];
                                CommandBase command = new WearableCommandF(new RawParam(empty, 1));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 227:
                            {
                                if (data != null && data.length > 0) {
                                    code = data[0] & 0xff;
                                }
                                BaseParameter response = new ScanDataBuilder(code, 0);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandA) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandA();
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 228:
                            {
                                if (data != null && data.length > 0) {
                                    value = data[0] & 0xff;
                                }
                                BaseParameter response = new ScanDataBuilder(value, 1);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandB) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandB();
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 229:
                            {
                                byte[] empty = new byte[0];
                                // payload is never null: null or empty data becomes an empty
                                // array, while data keeps the original reference.
                                byte[] bytes = data != null && data.length > 0 ? data : empty;
                                RawDataBuilder response = new RawDataBuilder(1);
                                response.data = data;
                                response.payload = bytes;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandC) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandC(new UpdateBlockParam(0, 0, 0));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 230:
                            {
                                if (data != null && data.length > 0) {
                                    code = data[0] & 0xff;
                                }
                                BaseParameter response = new ScanDataBuilder(code, 2);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandD) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandD();
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 231:
                            {
                                if (data != null && data.length > 0) {
                                    code = data[0] & 0xff;
                                }
                                BaseParameter response = new ScanDataBuilder(code, 5);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandH) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandH(new SimpleParam(0, 4));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        case 232:
                            {
                                // Opcode 232 replies decode no fields; only the raw bytes are
                                // kept.
                                BaseParameter response = new BaseParameter(3);
                                response.data = data;
                                if (pending != null) {
                                    CommandBase command = (WearableCommandG) pending;
                                    command.status = packet.status;
                                    command.response = response;
                                    return command;
                                }
                                CommandBase command = new WearableCommandG(new UpdateBlockParam(0));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                                return command;
                            }
                        default:
                            break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opcode 10. A request is one kind byte followed by text in the default charset, so {2, 'a',
     * 'b'} gives kind 2 and text "ab". A reply keeps only the raw bytes.
     */
    private final CommandBase parseTextInfo(BluetoothDevice device, BasePacket packet) {
        if (packet == null || packet.opCode != 10) {
            return null;
        }
        byte[] data = packet.paramData;
        String text = "";
        int value = 0;
        if (packet.type == 1) {
            if (data != null && data.length > 0) {
                value = data[0] & 0xff;
                if (data.length > 1) {
                    int length = data.length - 1;
                    text = new String(data, 1, length);
                }
            }
            // With only the kind byte present, text stays the empty string rather than null.
            TypedParam param = new TypedParam(text);
            param.kind = value;
            CommandBase command = new Command10(param);
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        BaseParameter response = new BaseParameter(3);
        response.data = data;
        if (pending != null) {
            CommandBase command = (Command10) pending;
            command.status = packet.status;
            command.response = response;
            return command;
        }
        TypedParam param = new TypedParam("");
        param.kind = 0;
        CommandBase command = new Command10(param);
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        command.response = response;
        return command;
    }

    /**
     * Opcode 51. Requests and replies both carry a setting record. It is parsed first as a
     * DeviceStatus and, when its code is 0, parsed again as the SettingType class selected by
     * SettingFunction's function number.
     */
    private final CommandBase parseOtaData(BluetoothDevice device, BasePacket packet) {
        if (packet == null) {
            return null;
        }
        if (packet.opCode != 51) {
            return null;
        }
        byte[] data = packet.paramData;
        int type;
        if (packet.hasResponse == 1) {
            type = 2;
        } else {
            type = 1;
        }
        if (packet.type == 1) {
            DeviceStatus deviceStatus = new DeviceStatus(data);
            SettingPacket settingPacket = new SettingPacket(deviceStatus);
            // Function numbers 1 to 5 and 7 have a class of their own. Number 6 or any other keeps
            // the DeviceStatus packet, and a nonzero code skips the lookup entirely.
            if (deviceStatus.code == 0) {
                int function = new SettingFunction(data).function;
                if (function == 1) {
                    settingPacket = new SettingPacket(new SettingType1(data));
                } else if (function == 2) {
                    settingPacket = new SettingPacket(new SettingType2(data));
                } else if (function == 3) {
                    settingPacket = new SettingPacket(new SettingType3(data));
                } else if (function == 4) {
                    settingPacket = new SettingPacket(new SettingType4(data));
                } else if (function == 5) {
                    settingPacket = new SettingPacket(new SettingType5(data));
                } else if (function == 7) {
                    settingPacket = new SettingPacket(new SettingType7(data));
                }
            }
            CommandBase command = new ResponseEnvelope(type, settingPacket);
            command.opCodeSn = packet.opCodeSn;
            return command;
        }
        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
        CommandBase command;
        if (pending != null) {
            command = (ResponseEnvelope) pending;
        } else {
            // An unmatched reply gets a SettingPacket wrapping an empty DeviceStatus.
            SettingPacket settingPacket = new SettingPacket(2);
            settingPacket.setting = new DeviceStatus(new byte[0]);
            command = new ResponseEnvelope(type, settingPacket);
        }
        // result defaults to -1 for an empty reply. Otherwise it is the first byte, and the
        // remaining bytes form the setting body.
        Response response = new Response(3);
        response.result = -1;
        response.data = data;
        if (data != null && data.length != 0) {
            response.result = data[0] & 0xff;
            if (data.length > 1) {
                int length = data.length - 1;
                byte[] body = new byte[length];
                System.arraycopy(data, 1, body, 0, length);
                // settingData is given an empty DeviceStatus when the Response starts without one,
                // so parse can be called on it.
                if (response.settingData == null) {
                    response.settingData = new DeviceStatus(new byte[0]);
                }
                // The body is parsed again only when DeviceStatus.parse returns a positive value
                // and the code is 0. Here an unknown function keeps the SettingFunction object
                // itself, unlike the request path, which keeps the DeviceStatus.
                if (response.settingData.parse(body) > 0 && response.settingData.code == 0) {
                    SettingFunction settingFunction = new SettingFunction(body);
                    int function = settingFunction.function;
                    if (function == 1) {
                        response.settingData = new SettingType1(body);
                    } else if (function == 2) {
                        response.settingData = new SettingType2(body);
                    } else if (function == 3) {
                        response.settingData = new SettingType3(body);
                    } else if (function == 4) {
                        response.settingData = new SettingType4(body);
                    } else if (function == 5) {
                        response.settingData = new SettingType5(body);
                    } else if (function == 7) {
                        response.settingData = new SettingType7(body);
                    } else {
                        response.settingData = settingFunction;
                    }
                }
            }
        }
        command.response = response;
        command.status = packet.status;
        command.opCodeSn = packet.opCodeSn;
        return command;
    }

    /**
     * Opcode 49. In both directions the payload is parsed into the ConnectedBtInfo held by an
     * ObjectParam. Requests get type 2 when hasResponse is 1 and type 1 otherwise.
     */
    private final CommandBase parseBlobData(BluetoothDevice device, BasePacket packet) {
        if (packet != null) {
            int opCode = packet.opCode;
            if (opCode == 49) {
                byte[] data = packet.paramData;
                int type = packet.hasResponse == 1 ? 2 : 1;
                if (packet.type == 1) {
                    // ObjectParam(1) is expected to hold a ConnectedBtInfo that parses the raw
                    // data in place; ObjectParam(1) is used the same way on the reply side.
                    ObjectParam param = new ObjectParam(1);
                    ((ConnectedBtInfo) param.value).parse(data);
                    CommandBase command = new QueryPhoneBtInfoCmd(type, param);
                    command.opCodeSn = packet.opCodeSn;
                    return command;
                }
                CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                CommandBase command;
                if (pending == null) {
                    // Unmatched replies get a command of type 2 with a null parameter, yet still
                    // receive the parsed response.
                    command = new QueryPhoneBtInfoCmd(2, null);
                } else {
                    command = (QueryPhoneBtInfoCmd) pending;
                }
                ObjectParam response = new ObjectParam(1);
                response.data = data;
                ((ConnectedBtInfo) response.value).parse(data);
                command.opCodeSn = packet.opCodeSn;
                command.status = packet.status;
                command.response = response;
                return command;
            }
        }
        return null;
    }

    /**
     * Accepts any opcode and sorts the packet into one of four kinds that pick the command class:
     * 1 gives ParamCommand, 2 ParamResponseCommand, 3 ResponseOnlyCommand and 0 a plain
     * CommandBase. A new command is always returned; the pending entry only supplies the kind and,
     * for kind 2, the original parameter bytes. It expects a non-null packet.
     */
    private final CommandBase parseRcspCmd(BluetoothDevice device, BasePacket packet) {
        boolean isCommand = packet.type == 1;
        boolean hasResponse = packet.hasResponse == 1;
        byte[] data = packet.paramData;
        int kind;
        // For requests the kind comes from the packet: 1 with data and 0 without, raised to 3 and
        // 2 respectively when a response is expected. For example, a request with hasResponse 1
        // and a 3-byte payload becomes kind 3.
        if (data != null && data.length > 0) {
            kind = 1;
        } else {
            kind = 0;
        }
        CommandBase pending = null;
        if (isCommand) {
            if (hasResponse) {
                if (kind != 0) {
                    kind = 3;
                } else {
                    kind = 2;
                }
            }
        } else {
            // Replies take the kind from the pending entry's type. When no entry exists, the
            // packet is re-encoded with PacketCodec.packData, logged as hex and dropped.
            pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
            if (pending == null) {
                FsLog.info("RcspCmdHandler", "parseDataToCmd",
                        "unknown data : " + ByteUtils.toHexString(PacketCodec.packData(packet)));
                return null;
            }
            kind = pending.type;
        }
        // Kind 1 keeps the payload in the parameter but never sets a response, even for a reply.
        if (kind == 1) {
            BaseParameter param = new BaseParameter(2);
            param.xmOpCode = packet.xmOpCode;
            param.data = packet.paramData;
            CommandBase command = new ParamCommand(packet.opCode, ParamCommand.class.getSimpleName(), param);
            command.opCodeSn = packet.opCodeSn;
            command.status = packet.status;
            return command;
        }
        if (kind == 2) {
            BaseParameter param = new BaseParameter(2);
            param.xmOpCode = packet.xmOpCode;
            CommandBase command;
            if (isCommand) {
                param.data = packet.paramData;
                command = new ParamResponseCommand(packet.opCode, ParamResponseCommand.class.getSimpleName(), param);
            } else {
                // For a reply, the request's parameter is serialized again with toBytes, and the
                // reply payload goes into a separate response. A null pending parameter leaves
                // param.data unset.
                BaseParameter pendingParam = pending.command;
                if (pendingParam != null) {
                    param.data = pendingParam.toBytes();
                }
                command = new ParamResponseCommand(packet.opCode, ParamResponseCommand.class.getSimpleName(), param);
                BaseParameter response = new BaseParameter(3);
                response.data = packet.paramData;
                response.xmOpCode = packet.xmOpCode;
                command.response = response;
            }
            command.opCodeSn = packet.opCodeSn;
            command.status = packet.status;
            return command;
        }
        int opCode = packet.opCode;
        // Kinds other than 1, 2 and 3 become a bare CommandBase with type 0 and no payload.
        if (kind != 3) {
            CommandBase command = new CommandBase(opCode, 0, CommandBase.class.getSimpleName());
            command.opCodeSn = packet.opCodeSn;
            command.status = packet.status;
            return command;
        }
        // Kind 3 attaches the payload, as a response, only for a reply; a kind 3 request keeps no
        // data.
        CommandBase command = new ResponseOnlyCommand(opCode, 3, ResponseOnlyCommand.class.getSimpleName());
        if (!isCommand) {
            BaseParameter response = new BaseParameter(3);
            response.data = packet.paramData;
            response.xmOpCode = packet.xmOpCode;
            command.response = response;
        }
        command.opCodeSn = packet.opCodeSn;
        command.status = packet.status;
        return command;
    }

    /**
     * Opcode 41. A request's first unsigned byte becomes the SimpleParam value. A reply gets the
     * status and an AdvDataBuilder(3) response.
     */
    private final CommandBase parseIndicator(BluetoothDevice device, BasePacket packet) {
        if (packet != null && packet.opCode == 41) {
            if (packet.type == 1) {
                SimpleParam param = new SimpleParam();
                byte[] data = packet.paramData;
                if (data != null && data.length > 0) {
                    param.value = data[0] & 0xff;
                }
                CommandBase command = new Request41(param);
                command.opCodeSn = packet.opCodeSn;
                return command;
            }
            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
            CommandBase command;
            if (pending == null) {
                command = new Request41(new SimpleParam());
            } else {
                command = (Request41) pending;
            }
            AdvDataBuilder response = new AdvDataBuilder(3);
            byte[] data = packet.paramData;
            if (data != null && data.length >= 4) {
                ByteUtils.readIntAt(0, data, 4);
                if (6 <= data.length) {
                    ByteUtils.combineBytes(data[4], data[5]);
                }
            }
            command.status = packet.status;
            command.opCodeSn = packet.opCodeSn;
            command.response = response;
            return command;
        }
        return null;
    }

    /**
     * Single entry point. The switch on handlerType picks the family, and within it the packet's
     * opcode and type choose between decoding a request and completing a reply. It returns null
     * for a null packet or an opcode outside the family, except in the default branch, which
     * ignores the opcode.
     */
    @Override
    public final CommandBase createConnection(BluetoothDevice device, BasePacket packet) {
        // command stays null unless a branch assigns it; the branches that return command at their
        // end rely on this for opcodes they do not handle.
        CommandBase command = null;
        switch (handlerType) {
            case 0:
                if (packet != null) {
                    int opCode = packet.opCode;
                    if (opCode == 50) {
                        byte[] data = packet.paramData;
                        if (packet.type == 1) {
                            int op = -1;
                            int subType = 0;
                            String name = null;
                            Integer value = null;
                            String content = null;
                            // Layout for opcode 50: op at 0, subType at 1, then subType-specific
                            // data from offset 2. Only op 0 decodes anything past the subType;
                            // other ops keep just op and subType, and an empty payload gives op
                            // -1.
                            if (data != null && data.length > 0) {
                                op = data[0] & 0xff;
                                if (data.length > 1) {
                                    subType = data[1] & 0xff;
                                    if (op == 0 && data.length > 2) {
                                        // subType 0 reads a name and subType 4 a content string,
                                        // both from offset 2 to the end in the default charset.
                                        if (subType == 0) {
                                            int length = data.length - 2;
                                            name = new String(data, 2, length);
                                        } else if (subType == 1) {
                                            if ((data[2] & 0x80) == 128 && data.length >= 7) {
                                                ByteUtils.combineBytes(data[3], data[4]);
                                                ByteUtils.combineBytes(data[5], data[6]);
                                            }
                                            // The value is the low seven bits of the third byte,
                                            // so 0x85 gives 5 and 0x05 also gives 5.
                                            value = data[2] & 0x7f;
                                        } else if (subType == 4) {
                                            int length = data.length - 2;
                                            content = new String(data, 2, length);
                                        }
                                    }
                                }
                            }
                            ExtendParam param = new ExtendParam(2);
                            param.op = op;
                            param.subType = subType;
                            param.name = name;
                            param.value = value;
                            param.content = content;
                            // hasResponse 1 yields ExtendCmd; anything else yields
                            // ExtendNoResponseCmd with opcode 50.
                            if (packet.hasResponse == 1) {
                                command = new ExtendCmd(param);
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                            command = new ExtendNoResponseCmd(50, ExtendNoResponseCmd.class.getSimpleName(), param);
                            command.opCodeSn = packet.opCodeSn;
                            return command;
                        }
                        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                        byte[] payload = new byte[0];
                        ExtendParam requestParam;
                        // A pending entry is cast to ExtendCmd and its parameter to ExtendParam.
                        if (pending != null) {
                            command = (ExtendCmd) pending;
                            requestParam = (ExtendParam) command.command;
                        } else {
                            command = new ExtendCmd(new ExtendParam(2));
                            requestParam = null;
                        }
                        int result;
                        // result is the first byte, or 0 when the reply is empty. The remaining
                        // bytes become the payload only for an unmatched reply, so a matched reply
                        // always has an empty payload.
                        if (data != null && data.length > 0) {
                            result = data[0] & 0xff;
                            if (requestParam == null && data.length > 1) {
                                int length = data.length - 1;
                                payload = new byte[length];
                                System.arraycopy(data, 1, payload, 0, length);
                            }
                        } else {
                            result = 0;
                        }
                        ResultParam response = new ResultParam();
                        response.result = result;
                        response.payload = payload;
                        response.data = data;
                        command.response = response;
                        command.status = packet.status;
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                }
                return null;
            case 1:
                if (packet != null) {
                    int opCode = packet.opCode;
                    if (opCode == 37) {
                        if (packet.type == 1) {
                            // Requests carry no decoded payload; the RawParam is empty.
                            command = new DeviceRequest37(new RawParam(new byte[0], 3));
                            command.opCodeSn = packet.opCodeSn;
                            return command;
                        }
                        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                        if (pending != null) {
                            command = (DeviceRequest37) pending;
                        } else {
                            byte[] initial = {0};
                            command = new DeviceRequest37(new ByteArrayMessage(initial, 3));
                        }
                        byte[] data = packet.paramData;
                        // The first byte selects the response: 0 wraps the remaining bytes in a
                        // BytesResponse, 1 gives an AdvDataBuilder, and anything else, including
                        // an empty payload, gives a null response. For example, {0, 7, 8} gives
                        // BytesResponse {7, 8}.
                        byte result = data != null && data.length > 0 ? data[0] : (byte) -1;
                        BaseParameter response;
                        if (result == 0) {
                            int length = data.length - 1;
                            byte[] bytes = new byte[length];
                            System.arraycopy(data, 1, bytes, 0, length);
                            response = new BytesResponse(bytes);
                        } else if (result == 1) {
                            response = new AdvDataBuilder(3);
                        } else {
                            response = null;
                        }
                        if (response != null) {
                            response.data = packet.paramData;
                        }
                        command.status = packet.status;
                        command.response = response;
                        command.opCodeSn = packet.opCodeSn;
                        return command;
                    }
                }
                return null;
            case 2:
                {
                    if (packet != null && packet.opCode == 38) {
                        byte[] data = packet.paramData;
                        int type;
                        if (packet.hasResponse == 1) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                        // op is the first byte, or 0 when there is none. Requests skip two header
                        // bytes and keep the rest, so {5, 1, 9, 9} gives op 5 and bytes {9, 9}.
                        byte op = data != null && data.length > 0 ? data[0] : (byte) 0;
                        if (packet.type == 1) {
                            byte[] bytes;
                            if (data != null && data.length > 2) {
                                int length = data.length - 2;
                                bytes = new byte[length];
                                System.arraycopy(data, 2, bytes, 0, length);
                            } else {
                                bytes = new byte[0];
                            }
                            command = new ParamRequest38(type, new ServiceDataConfig(op, bytes, 1));
                            command.opCodeSn = packet.opCodeSn;
                        } else {
                            // Whether it came from the lookup or was built here, the command is
                            // cast to ParamRequest38 before completion. The response also records
                            // the packet's xmOpCode.
                            command = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            if (command == null) {
                                command = new ParamRequest38(type, new ServiceDataConfig(op, new byte[0], 1));
                            }
                            BaseParameter response = new AdvDataBuilder(3);
                            response.data = data;
                            response.xmOpCode = packet.xmOpCode;
                            CommandBase request = (ParamRequest38) command;
                            request.opCodeSn = packet.opCodeSn;
                            request.response = response;
                            request.status = packet.status;
                        }
                    }
                    return command;
                }
            case 3:
                {
                    if (packet != null && packet.opCode == 255) {
                        byte[] data = packet.paramData;
                        int type;
                        if (packet.hasResponse == 1) {
                            type = 2;
                        } else {
                            type = 1;
                        }
                        if (packet.type == 1) {
                            byte[] empty = new byte[0];
                            byte[] bytes = data == null || data.length <= 0 ? empty : data;
                            RawParam param = new RawParam(bytes, 0);
                            // xmOpCode is kept on the parameter alongside the raw payload, which
                            // is an empty array for null or empty data.
                            param.xmOpCode = packet.xmOpCode;
                            command = new CustomCmd(type, param);
                            command.opCodeSn = packet.opCodeSn;
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            RawDataBuilder response = new RawDataBuilder(0);
                            // response.data is built as the xmOpCode byte followed by the payload;
                            // ByteArrayOutputStream.write(int) keeps only the low 8 bits. For
                            // example, xmOpCode 5 with {1, 2} gives {5, 1, 2}. A null payload
                            // throws inside write and is caught, leaving just the one byte.
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            stream.write(packet.xmOpCode);
                            try {
                                stream.write(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            response.data = stream.toByteArray();
                            response.payload = data;
                            response.xmOpCode = packet.xmOpCode;
                            if (pending != null) {
                                command = (CustomCmd) pending;
                                command.status = packet.status;
                                command.response = response;
                            } else {
                                command = new CustomCmd(type, new RawParam(new byte[0], 0));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                            }
                        }
                    }
                    return command;
                }
            case 4:
                {
                    if (packet != null && packet.opCode == 1) {
                        if (packet.type == 1) {
                            int hasResponse = packet.hasResponse;
                            byte[] data = packet.paramData;
                            // hasResponse 0 gives DataNoResponseCmd and any other value gives
                            // DataCmd, which is also the class a reply's pending entry is cast to.
                            if (hasResponse == 0) {
                                BytesParam param = new BytesParam(data);
                                param.xmOpCode = packet.xmOpCode;
                                command = new DataNoResponseCmd(param);
                                command.opCodeSn = packet.opCodeSn;
                            } else {
                                BytesParam param = new BytesParam(data);
                                param.xmOpCode = packet.xmOpCode;
                                command = new DataCmd(param);
                                command.opCodeSn = packet.opCodeSn;
                            }
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            BaseParameter response = new BaseParameter(3);
                            response.data = packet.paramData;
                            response.xmOpCode = packet.xmOpCode;
                            if (pending != null) {
                                command = (DataCmd) pending;
                                command.status = packet.status;
                                command.response = response;
                            } else {
                                command = new DataCmd(new BytesParam(new byte[0]));
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                            }
                        }
                    }
                    return command;
                }
            case 5:
                {
                    // Opcode 48 requests choose their parameter class from TypedParam's kind: 0
                    // gives start or info, 1 a data block and 2 a state. Replies are classified in
                    // the same way by ResultParam's result.
                    if (packet != null && packet.opCode == 48) {
                        int type = packet.hasResponse == 0 ? 1 : 2;
                        byte[] data = packet.paramData;
                        if (packet.type == 1) {
                            TypedParam param = new TypedParam(data);
                            // kind comes from TypedParam's own parsing of data. For each kind, the
                            // parameter is rebuilt from the same data as a more specific subclass,
                            // replacing param.
                            int kind = param.kind;
                            if (kind == 0) {
                                byte[] body;
                                // body is data without its first byte. subType is the first byte
                                // of body, that is data[1], and is read only when body has at
                                // least three bytes; otherwise it is 0.
                                if (data != null && data.length >= 1) {
                                    byte first = data[0];
                                    if (data.length > 1) {
                                        int length = data.length - 1;
                                        body = new byte[length];
                                        System.arraycopy(data, 1, body, 0, length);
                                    } else {
                                        body = new byte[0];
                                    }
                                } else {
                                    body = null;
                                }
                                int subType;
                                if (body != null && body.length >= 3) {
                                    subType = body[0] & 0xff;
                                    byte second = body[1];
                                    byte third = body[2];
                                    if (body.length > 3) {
                                        int rest = body.length - 3;
                                        System.arraycopy(body, 3, new byte[rest], 0, rest);
                                    }
                                } else {
                                    subType = 0;
                                }
                                if (subType == 1) {
                                    TransferStartParam start = new TransferStartParam(data);
                                    param = start;
                                    byte[] startBody = start.body;
                                    // Start fields come from start.body as set by
                                    // TransferStartParam and need 10 bytes: a 4-byte offset at 0,
                                    // seq (2 bytes) at 4, length (2) at 6 and count (2) at 8.
                                    if (startBody != null && startBody.length >= 10) {
                                        start.offset = ByteUtils.readIntAt(0, startBody, 4);
                                        start.seq = (short) ByteUtils.readIntAt(4, startBody, 2);
                                        start.length = ByteUtils.readIntAt(6, startBody, 2);
                                        start.count = ByteUtils.readIntAt(8, startBody, 2);
                                    }
                                } else {
                                    TransferInfoParam info = new TransferInfoParam(data);
                                    param = info;
                                    byte[] infoBody = info.body;
                                    // Any subType other than 1 is decoded as info: two 2-byte
                                    // values, code and value, from a body of at least four bytes.
                                    if (infoBody != null && infoBody.length >= 4) {
                                        info.code = ByteUtils.readIntAt(0, infoBody, 2);
                                        info.value = ByteUtils.readIntAt(2, infoBody, 2);
                                    }
                                }
                            } else if (kind == 1) {
                                TransferBlockParam block = new TransferBlockParam(data);
                                param = block;
                                byte[] content = (byte[]) param.content;
                                // The block layout needs 11 bytes: type at 0, index bits (2 bytes)
                                // at 1, seq at 3, offset (4 bytes) at 5 and the declared length at
                                // 9, followed by the data.
                                if (content != null && content.length >= 11) {
                                    block.type = content[0] & 0xff;
                                    int indexBits = ByteUtils.readIntAt(1, content, 2);
                                    // The low seven bits are the index and bit 15 marks the last
                                    // block, so a 16-bit value of 0x8003 gives index 3 and last
                                    // true.
                                    block.index = indexBits & 0x7f;
                                    block.last = indexBits >> 15 == 1;
                                    block.seq = (short) ByteUtils.readIntAt(3, content, 2);
                                    block.offset = ByteUtils.readIntAt(5, content, 4);
                                    block.length = ByteUtils.readIntAt(9, content, 2);
                                    int declaredLength = block.length;
                                    if (content.length > 11) {
                                        // The payload is clamped to what was actually received,
                                        // and length is rewritten to match: a declared 100 with 61
                                        // content bytes gives 50. With no bytes after the header,
                                        // length becomes 0 whatever was declared.
                                        int length = Math.min(declaredLength, content.length - 11);
                                        block.length = length;
                                        block.payload = new byte[length];
                                        System.arraycopy(content, 11, block.payload, 0, length);
                                    } else {
                                        block.length = 0;
                                        block.payload = new byte[0];
                                    }
                                }
                            } else if (kind == 2) {
                                TransferStateParam state = new TransferStateParam(data);
                                param = state;
                                // state is -1 when the content is empty or null.
                                state.state = -1;
                                byte[] content = (byte[]) param.content;
                                if (content != null && content.length != 0) {
                                    state.state = content[0] & 0xff;
                                }
                            }
                            command = new TransferCmd(type, param);
                            command.opCodeSn = packet.opCodeSn;
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            // Unmatched replies get a TransferCmd of type 2 with an empty
                            // TypedParam.
                            if (pending == null) {
                                command = new TransferCmd(2, new TypedParam(new byte[0]));
                            } else {
                                command = (TransferCmd) pending;
                            }
                            ResultParam response = new ResultParam(data, 1);
                            int result = response.result;
                            // The response class follows result. A result of 1 gives a block
                            // acknowledgement; 0 gives a start or info result chosen by the
                            // subType byte, as in the request path; any other result keeps the
                            // plain ResultParam.
                            if (result == 1) {
                                TransferBlockResult block = new TransferBlockResult(data, 1);
                                response = block;
                                byte[] payload = response.payload;
                                // Acknowledgement layout: type at 0, index bits at 1 decoded as in
                                // the request path, a status byte at 3, and any remaining bytes as
                                // blockData.
                                if (payload != null && payload.length >= 4) {
                                    block.type = payload[0] & 0xff;
                                    int indexBits = ByteUtils.readIntAt(1, payload, 2);
                                    block.index = indexBits & 0x7f;
                                    block.last = indexBits >> 15 == 1;
                                    block.status = payload[3] & 0xff;
                                    if (payload.length > 4) {
                                        int length = payload.length - 4;
                                        block.blockData = new byte[length];
                                        System.arraycopy(payload, 4, block.blockData, 0, length);
                                    } else {
                                        block.blockData = new byte[0];
                                    }
                                }
                            } else if (result == 0) {
                                byte[] body;
                                if (data != null && data.length >= 1) {
                                    byte first = data[0];
                                    if (data.length > 1) {
                                        int length = data.length - 1;
                                        body = new byte[length];
                                        System.arraycopy(data, 1, body, 0, length);
                                    } else {
                                        body = new byte[0];
                                    }
                                } else {
                                    body = null;
                                }
                                int subType;
                                if (body != null && body.length >= 3) {
                                    subType = body[0] & 0xff;
                                    byte second = body[1];
                                    byte third = body[2];
                                    if (body.length > 3) {
                                        int rest = body.length - 3;
                                        System.arraycopy(body, 3, new byte[rest], 0, rest);
                                    }
                                } else {
                                    subType = 0;
                                }
                                if (subType == 1) {
                                    TransferStartResult start = new TransferStartResult(data);
                                    response = start;
                                    byte[] startBody = start.body;
                                    // Start result: a type byte, then a 2-byte offset at 1 and a
                                    // 2-byte length at 3, from a body of at least five bytes.
                                    if (startBody != null && startBody.length >= 5) {
                                        start.type = startBody[0] & 0xff;
                                        start.offset = ByteUtils.readIntAt(1, startBody, 2);
                                        start.length = ByteUtils.readIntAt(3, startBody, 2);
                                    }
                                } else {
                                    TransferInfoResult info = new TransferInfoResult(data);
                                    response = info;
                                    byte[] infoBody = info.body;
                                    // Info result: a type byte, a 4-byte offset at 1, seq at 5,
                                    // length at 7 and count at 9, requiring at least 11 body
                                    // bytes. These are the start request's fields shifted by one
                                    // for the leading type byte.
                                    if (infoBody != null && infoBody.length >= 11) {
                                        info.type = infoBody[0] & 0xff;
                                        info.offset = ByteUtils.readIntAt(1, infoBody, 4);
                                        info.seq = (short) ByteUtils.readIntAt(5, infoBody, 2);
                                        info.length = ByteUtils.readIntAt(7, infoBody, 2);
                                        info.count = ByteUtils.readIntAt(9, infoBody, 2);
                                    }
                                }
                            }
                            command.response = response;
                            command.status = packet.status;
                            command.opCodeSn = packet.opCodeSn;
                        }
                    }
                    return command;
                }
            case 6:
                {
                    // Opcode 6 decodes no fields in either direction; replies only keep the raw
                    // bytes.
                    if (packet != null && packet.opCode == 6) {
                        byte[] data = packet.paramData;
                        if (packet.type == 1) {
                            command = new Request6();
                            command.opCodeSn = packet.opCodeSn;
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            BaseParameter response = new BaseParameter(3);
                            response.data = data;
                            if (pending != null) {
                                command = (Request6) pending;
                                command.status = packet.status;
                                command.response = response;
                            } else {
                                command = new Request6();
                                command.opCodeSn = packet.opCodeSn;
                                command.status = packet.status;
                                command.response = response;
                            }
                        }
                    }
                    return command;
                }
            case 7:
                if (packet != null) {
                    int opCode = packet.opCode;
                    // Opcode 26 carries an op byte and a flag byte followed by op-specific fields.
                    // Opcode 214 requests carry nothing, and its replies carry a record at fixed
                    // offsets.
                    if (opCode == 214 || opCode == 26) {
                        byte[] data = packet.paramData;
                        if (packet.type == 1) {
                            if (opCode == 26) {
                                byte[] payload = new byte[0];
                                String text = null;
                                int op;
                                int flags = 0;
                                int offset = 0;
                                int size = 0;
                                short shortValue = 0;
                                // An empty payload gives op -1. A one-byte payload keeps the op
                                // but leaves flags at 0 and every field at its default.
                                if (data != null && data.length > 0) {
                                    op = data[0] & 0xff;
                                    if (data.length > 1) {
                                        byte flagByte = data[1];
                                        flags = flagByte & 0xff;
                                        boolean lowBitSet = (flagByte & 1) != 0;
                                        switch (op) {
                                            // Op 0: a 4-byte offset at 2, then the payload; for
                                            // example, 9 bytes give a 3-byte payload.
                                            case 0:
                                                if (data.length >= 6) {
                                                    offset = ByteUtils.readIntAt(2, data, 4);
                                                    if (data.length > 6) {
                                                        int length = data.length - 6;
                                                        payload = new byte[length];
                                                        System.arraycopy(data, 6, payload, 0, length);
                                                    }
                                                }
                                                break;
                                            // Ops 1 and 4 share a layout: an offset at 2 and a
                                            // 2-byte size at 6 once eight bytes exist.
                                            case 1:
                                            case 4:
                                                if (data.length >= 6) {
                                                    offset = ByteUtils.readIntAt(2, data, 4);
                                                    if (data.length >= 8) {
                                                        size = ByteUtils.readIntAt(6, data, 2);
                                                    }
                                                }
                                                break;
                                            // Ops 2 and 5 read anything only when the flag byte's
                                            // lowest bit is set. Op 2 has a 4-byte size before its
                                            // text, and op 5 has text only.
                                            case 2:
                                                if (lowBitSet && data.length >= 6) {
                                                    size = ByteUtils.readIntAt(2, data, 4);
                                                    if (data.length > 6) {
                                                        int length = data.length - 6;
                                                        try {
                                                            text = new String(data, 6, length).trim();
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                }
                                                break;
                                            case 3:
                                                // Op 3 reads text only for flag values 1 to 5. Every
                                                // text field in this switch is decoded with the
                                                // default charset and trimmed.
                                                if ((flags == 1 || flags == 2 || flags == 3 || flags == 4 || flags == 5)
                                                        && data.length > 2) {
                                                    int length = data.length - 2;
                                                    try {
                                                        text = new String(data, 2, length).trim();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                break;
                                            case 5:
                                                if (lowBitSet && data.length > 2) {
                                                    int length = data.length - 2;
                                                    try {
                                                        text = new String(data, 2, length).trim();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                break;
                                            // Op 8 needs more than four bytes, though only bytes 2
                                            // and 3 are read.
                                            case 8:
                                                if (data.length > 4) {
                                                    byte[] shortBytes = new byte[2];
                                                    System.arraycopy(data, 2, shortBytes, 0, 2);
                                                    shortValue = (short) ByteUtils.combineBytes(shortBytes[0], shortBytes[1]);
                                                }
                                                break;
                                            case 11:
                                                if (data.length > 2) {
                                                    int length = data.length - 2;
                                                    try {
                                                        text = new String(data, 2, length).trim();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                } else {
                                    op = -1;
                                }
                                RequestBuilder param = new RequestBuilder();
                                param.op = op;
                                // The flag byte goes through setMode. The reply path later
                                // branches on requestParam.mode of the pending builder.
                                param.setMode(flags);
                                param.offset = offset;
                                param.size = size;
                                param.payload = payload;
                                param.text = text;
                                param.shortValue = shortValue;
                                // hasResponse 1 gives FileStartPacket, the class that replies to
                                // opcode 26 are cast to; otherwise a GenericPacket is built.
                                if (packet.hasResponse == 1) {
                                    command = new FileStartPacket(param);
                                    command.opCodeSn = packet.opCodeSn;
                                    return command;
                                }
                                command = new GenericPacket(26, GenericPacket.class.getSimpleName(), param);
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                            if (opCode == 214) {
                                command = new StatusQueryPacket();
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                            if (opCode == 26) {
                                RequestBuilder requestParam;
                                // The pending entry's RequestBuilder decides how the reply bytes
                                // after the op byte are read, so the same bytes decode differently
                                // depending on the request op. Request ops not listed below store
                                // only op.
                                if (pending != null) {
                                    command = (FileStartPacket) pending;
                                    requestParam = (RequestBuilder) command.command;
                                } else {
                                    command = new FileStartPacket(new RequestBuilder());
                                    requestParam = null;
                                }
                                int op = 0;
                                int value = 0;
                                short shortValue = 0;
                                String text = null;
                                String content = null;
                                if (data != null && data.length > 0) {
                                    op = data[0] & 0xff;
                                    if (requestParam != null) {
                                        int requestOp = requestParam.op;
                                        if (requestOp == 1) {
                                            if (data.length > 1) {
                                                int length = data.length - 1;
                                                byte[] rest = new byte[length];
                                                System.arraycopy(data, 1, rest, 0, length);
                                            }
                                        } else if (requestOp == 3) {
                                            // Request op 3 with mode 0 or 5 yields content decoded
                                            // as UTF-8; mode 3 yields text in the default charset.
                                            // Other modes store nothing.
                                            int mode = requestParam.mode;
                                            if (mode == 0 || mode == 5) {
                                                if (data.length > 1) {
                                                    int length = data.length - 1;
                                                    byte[] rest = new byte[length];
                                                    System.arraycopy(data, 1, rest, 0, length);
                                                    try {
                                                        content = new String(rest, StandardCharsets.UTF_8).trim();
                                                    } catch (Exception ignored) {
                                                    }
                                                }
                                            } else if (mode == 3 && data.length > 1) {
                                                int length = data.length - 1;
                                                byte[] rest = new byte[length];
                                                System.arraycopy(data, 1, rest, 0, length);
                                                try {
                                                    text = new String(rest).trim();
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        } else if (requestOp == 8) {
                                            // Request op 8 reads a 2-byte value at 1. Ops 11 and
                                            // 12 read a 4-byte value at 1, and op 11 also reads a
                                            // short from bytes 5 and 6.
                                            if (data.length >= 3) {
                                                value = ByteUtils.readIntAt(1, data, 2);
                                            }
                                        } else if (requestOp == 11) {
                                            if (data.length >= 5) {
                                                value = ByteUtils.readIntAt(1, data, 4);
                                                if (data.length >= 7) {
                                                    shortValue = (short) ByteUtils.combineBytes(data[5], data[6]);
                                                }
                                            }
                                        } else if (requestOp == 12) {
                                            if (data.length >= 5) {
                                                value = ByteUtils.readIntAt(1, data, 4);
                                            }
                                        }
                                    } else if (data.length > 1) {
                                        // Without a pending request, the rest after the op byte
                                        // becomes content in the default charset, untrimmed.
                                        int length = data.length - 1;
                                        System.arraycopy(data, 1, new byte[length], 0, length);
                                        try {
                                            content = new String(data, 1, length);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                }
                                FileResultParam response = new FileResultParam(3);
                                response.op = op;
                                response.value = value;
                                response.content = content;
                                response.text = text;
                                response.shortValue = shortValue;
                                response.data = data;
                                command.response = response;
                                command.status = packet.status;
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                            if (opCode == 214) {
                                // Opcode 214 replies use fixed offsets: 4-byte values at 0 and 4,
                                // single bytes at 8 and 9, 2-byte values at 10, 12 and 14, then a
                                // length-prefixed list and three 2-byte tail values. Each field is
                                // read only if every earlier one was present, so a truncated reply
                                // keeps the prefix and zeros the rest.
                                int valueAt0 = 0;
                                int valueAt4 = 0;
                                int byteAt8 = 0;
                                int byteAt9 = 0;
                                int valueAt10 = 0;
                                int valueAt12 = 0;
                                int valueAt14 = 0;
                                int tailFirst = 0;
                                int tailSecond = 0;
                                int tailThird = 0;
                                String[] nameList = null;
                                if (data != null && data.length >= 4) {
                                    valueAt0 = ByteUtils.readIntAt(0, data, 4);
                                    if (data.length >= 8) {
                                        valueAt4 = ByteUtils.readIntAt(4, data, 4);
                                        if (data.length >= 9) {
                                            byteAt8 = data[8] & 0xff;
                                            if (data.length >= 10) {
                                                byteAt9 = data[9] & 0xff;
                                                if (data.length >= 12) {
                                                    valueAt10 = ByteUtils.readIntAt(10, data, 2);
                                                    if (data.length >= 14) {
                                                        valueAt12 = ByteUtils.readIntAt(12, data, 2);
                                                        if (data.length >= 16) {
                                                            valueAt14 = ByteUtils.readIntAt(14, data, 2);
                                                            if (data.length >= 18) {
                                                                // Comma separated list follows its 2-byte length at offset 16
                                                                int listLength = ByteUtils.readIntAt(16, data, 2);
                                                                int listEnd = listLength + 18;
                                                                // The list and the tails are read only when the
                                                                // whole list fits. For a 5-byte list "a,b,c",
                                                                // listEnd is 23, the names are {a, b, c}, and the
                                                                // tails are read at 23, 25 and 27 when the payload
                                                                // is long enough.
                                                                if (data.length >= listEnd) {
                                                                    try {
                                                                        byte[] listBytes = new byte[listLength];
                                                                        System.arraycopy(data, 18, listBytes, 0, listLength);
                                                                        // The list is decoded with the default charset and
                                                                        // trimmed before splitting on commas; a decoding
                                                                        // failure leaves nameList null.
                                                                        nameList = new String(listBytes).trim().split(",");
                                                                    } catch (Exception e) {
                                                                        e.printStackTrace();
                                                                        nameList = null;
                                                                    }
                                                                    if (data.length >= listLength + 20) {
                                                                        tailFirst = ByteUtils.readIntAt(listEnd, data, 2);
                                                                        if (data.length >= listLength + 22) {
                                                                            tailSecond = ByteUtils.readIntAt(listLength + 20, data, 2);
                                                                            if (data.length >= listLength + 24) {
                                                                                tailThird = ByteUtils.readIntAt(listLength + 22, data, 2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                FileListInfo response = new FileListInfo(3);
                                response.valueAt0 = valueAt0;
                                response.byteAt8 = byteAt8;
                                response.valueAt12 = valueAt12;
                                response.byteAt9 = byteAt9;
                                response.valueAt14 = valueAt14;
                                response.valueAt4 = valueAt4;
                                response.nameList = nameList;
                                response.valueAt10 = valueAt10;
                                response.tailFirst = tailFirst;
                                response.tailSecond = tailSecond;
                                response.tailThird = tailThird;
                                response.data = data;
                                // A pending entry is cast to StatusQueryPacket; otherwise a new
                                // one receives the decoded record.
                                if (pending != null) {
                                    command = (StatusQueryPacket) pending;
                                } else {
                                    command = new StatusQueryPacket();
                                }
                                command.response = response;
                                command.status = packet.status;
                                command.opCodeSn = packet.opCodeSn;
                                return command;
                            }
                        }
                    }
                }
                return null;
            case 8:
                return parseDeviceInfo(device, packet);
            case 9:
                if (packet != null) {
                    int opCode = packet.opCode;
                    // Opcodes 22, 23 and 24. command stays null for other opcodes, and each branch
                    // leaves its result for the return at the end.
                    if (opCode == 22 || opCode == 23 || opCode == 24) {
                        byte[] data = packet.paramData;
                        int value = 0;
                        if (packet.type == 1) {
                            switch (opCode) {
                                case 22:
                                    {
                                        byte flagByte;
                                        int size;
                                        String path;
                                        // A path request needs more than five bytes: a flag byte,
                                        // a 4-byte size at 1, and a UTF-8 path from offset 5.
                                        // Shorter data gives an empty path, size 0 and a cleared
                                        // flag bit.
                                        if (data != null && data.length > 5) {
                                            flagByte = data[0];
                                            size = ByteUtils.readIntAt(1, data, 4);
                                            int length = data.length - 5;
                                            path = new String(data, 5, length, StandardCharsets.UTF_8);
                                        } else {
                                            path = "";
                                            flagByte = 0;
                                            size = 0;
                                        }
                                        PathParam param = new PathParam(path, size);
                                        // Only bit 0 of the flag byte is used, and only bit 0 of
                                        // param.flags changes; its other bits keep PathParam's own
                                        // value. For example, a flag byte of 0x03 sets bit 0 and
                                        // ignores bit 1.
                                        int flagSet = (flagByte & 1) == 1 ? 1 : value;
                                        byte flags = param.flags;
                                        if (flagSet != 0) {
                                            param.flags = (byte) (flags | 1);
                                        } else {
                                            param.flags = (byte) (flags & 0xfe);
                                        }
                                        command = new PathCmd(param);
                                        command.opCodeSn = packet.opCodeSn;
                                        break;
                                    }
                                case 23:
                                    {
                                        if (data != null && data.length > 0) {
                                            value = data[0] & 0xff;
                                        }
                                        // Index and mode requests each carry one unsigned byte, 0
                                        // when absent; they differ only in the SimpleParam type
                                        // argument, 7 and 2.
                                        command = new IndexCmd(new SimpleParam(value, 7));
                                        command.opCodeSn = packet.opCodeSn;
                                        break;
                                    }
                                case 24:
                                    {
                                        if (data != null && data.length > 0) {
                                            value = data[0] & 0xff;
                                        }
                                        command = new ModeCmd(new SimpleParam(value, 2));
                                        command.opCodeSn = packet.opCodeSn;
                                        break;
                                    }
                                default:
                                    break;
                            }
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, opCode, packet.opCodeSn);
                            switch (opCode) {
                                case 22:
                                    {
                                        BaseParameter response = new AdvDataBuilder(3);
                                        response.data = data;
                                        if (pending != null) {
                                            command = (PathCmd) pending;
                                            command.status = packet.status;
                                            command.response = response;
                                            break;
                                        }
                                        // Unmatched replies get a PathParam with path "./" and
                                        // size 0.
                                        command = new PathCmd(new PathParam("./", 0));
                                        command.opCodeSn = packet.opCodeSn;
                                        command.status = packet.status;
                                        command.response = response;
                                        break;
                                    }
                                case 23:
                                    {
                                        if (data != null && data.length > 0) {
                                            byte first = data[0];
                                        }
                                        BaseParameter response = new AdvDataBuilder(3);
                                        response.data = data;
                                        if (pending != null) {
                                            command = (IndexCmd) pending;
                                            command.status = packet.status;
                                            command.response = response;
                                            break;
                                        }
                                        command = new IndexCmd(new SimpleParam(0, 7));
                                        command.opCodeSn = packet.opCodeSn;
                                        command.status = packet.status;
                                        command.response = response;
                                        break;
                                    }
                                case 24:
                                    {
                                        BaseParameter response = new BaseParameter(3);
                                        response.data = data;
                                        if (pending != null) {
                                            command = (ModeCmd) pending;
                                            command.status = packet.status;
                                            command.response = response;
                                            break;
                                        }
                                        command = new ModeCmd(new SimpleParam(0, 2));
                                        command.opCodeSn = packet.opCodeSn;
                                        command.status = packet.status;
                                        command.response = response;
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
                return command;
            case 10:
                if (packet != null && packet.opCode == 14) {
                    byte[] data = packet.paramData;
                    if (packet.type == 1) {
                        // Two header bytes, each -1 when fewer than two exist, are followed by an
                        // optional payload. For example, {1, 2, 9} gives 1, 2 and payload {9}.
                        byte[] payload = new byte[0];
                        byte first = -1;
                        byte second;
                        if (data != null && data.length > 1) {
                            first = data[0];
                            second = data[1];
                            if (data.length > 2) {
                                int length = data.length - 2;
                                payload = new byte[length];
                                System.arraycopy(data, 2, payload, 0, length);
                            }
                        } else {
                            second = -1;
                        }
                        HeaderParam param = new HeaderParam(first, second);
                        param.payload = payload;
                        command = new Request14(param);
                        command.opCodeSn = packet.opCodeSn;
                    } else {
                        // Replies keep only the raw bytes; unmatched ones get a header of -1 and
                        // -1.
                        CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                        BaseParameter response = new BaseParameter(3);
                        response.data = data;
                        if (pending != null) {
                            command = (Request14) pending;
                            command.status = packet.status;
                            command.response = response;
                        } else {
                            command = new Request14(new HeaderParam((byte) -1, (byte) -1));
                            command.opCodeSn = packet.opCodeSn;
                            command.status = packet.status;
                            command.response = response;
                        }
                    }
                }
                return command;
            // Families 11 to 28 each delegate to one private parser; most of them check the opcode
            // themselves, but the NFC and RCSP parsers do not.
            case 11:
                return parseFeatureFlags(device, packet);
            case 12:
                return parseHealthData(device, packet);
            case 13:
                return parseConnParams(device, packet);
            case 14:
                return parseMtuInfo(device, packet);
            case 15:
                return parseTargetInfo(device, packet);
            case 16:
                return parseHealthSetting(device, packet);
            case 17:
                return parseRecordCmd(device, packet);
            case 18:
                return parsePushTts(device, packet);
            case 19:
                return parseNfcOperation(device, packet);
            case 20:
                return parseSwitchState(device, packet);
            case 21:
                return parseStatusFlags(device, packet);
            case 22:
                return parseColorMode(device, packet);
            case 23:
                return parseMediaControl(device, packet);
            case 24:
                return parseTextInfo(device, packet);
            case 25:
                return parseOtaData(device, packet);
            case 26:
                return parseBlobData(device, packet);
            case 27:
                return parseRcspCmd(device, packet);
            case 28:
                return parseIndicator(device, packet);
            default:
                // Any handlerType not listed ends here. The opcode is not checked, and a null
                // packet or an empty payload returns null.
                if (packet != null) {
                    byte[] data = packet.paramData;
                    if (data != null && data.length != 0) {
                        if (packet.type == 1) {
                            byte op = data[0];
                            ControlParam param;
                            // The op is the signed first byte, so -128 and -127 are 0x80 and 0x81.
                            // Their value, taken from the second byte, is read only when the
                            // packet status is 0; otherwise it is 0.
                            if (op == -128) {
                                int value = packet.status == 0 && data.length > 1 ? (int) data[1] : 0;
                                ControlValueParam valueParam = new ControlValueParam((byte) -128, 1);
                                param = valueParam;
                                valueParam.value = (byte) value;
                            } else if (op == -127) {
                                byte value = packet.status == 0 && data.length > 1 ? data[1] : (byte) 0;
                                ControlValueParam valueParam = new ControlValueParam((byte) -127, 0);
                                param = valueParam;
                                valueParam.value = value;
                            } else {
                                // Every other op gives a ControlParam with op -1, not the received
                                // op.
                                param = new ControlParam((byte) -1);
                            }
                            command = new ControlCmd(param);
                            command.opCodeSn = packet.opCodeSn;
                        } else {
                            CommandBase pending = ActionHandler.getInstance().getDeviceEntry(device, packet.opCode, packet.opCodeSn);
                            if (pending == null) {
                                // An unmatched reply returns a ControlCmd with a null parameter
                                // and with neither status nor response set.
                                command = new ControlCmd(null);
                                command.opCodeSn = packet.opCodeSn;
                            } else {
                                command = (ControlCmd) pending;
                                // The pending parameter must be a ControlParam, because its op
                                // decides the response class.
                                byte requestOp = ((ControlParam) command.command).op;
                                AdvDataBuilder response;
                                // Request ops 1 and 2 expect a 4-byte value at offset 1, read only
                                // when status is 0 and at least five bytes exist; other ops get a
                                // plain AdvDataBuilder. Both responses keep the raw bytes.
                                if (requestOp != 1 && requestOp != 2) {
                                    response = new AdvDataBuilder(3);
                                } else {
                                    int value = packet.status == 0 && data.length >= 5 ? ByteUtils.readIntAt(1, data, 4) : 0;
                                    ControlResult result = new ControlResult(3);
                                    response = result;
                                    result.value = value;
                                }
                                response.data = packet.paramData;
                                command.status = packet.status;
                                command.opCodeSn = packet.opCodeSn;
                                command.response = response;
                            }
                        }
                    }
                }
                return command;
        }
    }
}
