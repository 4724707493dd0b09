/*
 * Maps a device's incoming BasePacket to a CommandBase for one opcode group, picked by the
 * constructor argument. A packet outside that group, or a null packet, yields null. Within a
 * group, a type 1 packet is decoded from its parameter bytes into a new request object. Any other
 * type attaches the raw or parsed payload and the packet status to the command ActionHandler holds
 * for that device, opcode and sequence number, or to a placeholder of the expected class when the
 * lookup misses. The ActionHandler and CallbackDispatcher singletons are the only shared state;
 * the latter supplies the device MTU for opcode 209 requests and for the record length check on
 * opcode 193 replies.
 */
package app.ble.parse;

import android.bluetooth.BluetoothDevice;

import ble.command.FlagsConfig;
import ble.command.IBeaconConfig;
import ble.command.InfoParam;
import ble.command.ListResponse;
import ble.command.ProductConfig;
import ble.command.ProductInfo;
import ble.command.RawParam;
import ble.command.ServiceDataConfig;
import ble.command.SimpleParam;
import ble.command.StatusParam;

import app.protocol.BaseParameter;

import cb.AdvDataBuilder;
import cb.AdvStructBuilder;
import cb.CompanyDataBuilder;
import cb.ScanDataBuilder;
import cb.ThreeByteEntry;
import cb.TwoByteEntry;
import cb.UuidListBuilder;

import app.protocol2.BasePacket;
import app.protocol2.CommandBase;

import app.dispatch.ActionHandler;
import app.dispatch.CallbackDispatcher;

import device.FlashOfCompanyInfo;
import device.Request209;
import device.StatusCommand;

import app.datahandler.AdvDataUtil;

import util.ByteUtils;
import util.FsLog;

import command.Command4;
import command.Command5;
import command.MacInfo;

import ra.AuthRequest;
import ra.Notification;
import ra.Uuid32Info;

import sa.AdvStructData;
import sa.BeaconSettingData;
import sa.BeaconStatusData;
import sa.ProductInfoData;
import sa.Uuid16Data;

import app.bluetooth.factory.DeviceConnectionFactory;

import java.util.ArrayList;

/**
 * Turns received packets into command objects; each kind handles its own group of opcodes.
 * Packets of type 1 build a new command, other packets complete the pending command
 * registered for the device, opcode and sequence number.
 */
public final class BleAdvParserFactory implements DeviceConnectionFactory {

    /**
     * Selects the opcode group this instance answers: 0 handles 25, 1 handles 216, 2 handles 209,
     * 3 handles 4, 5 and 210, 4 handles 7, 8 and 9, and any other value handles 192 through 196.
     * Being final, it fixes the group for the object's lifetime, so covering every group takes one
     * instance per kind.
     */
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 4 all select the default branch rather than
     * failing.
     */
    public BleAdvParserFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch first returns null for a null packet or an opcode outside its group. Type 1
     * results copy the packet's opCodeSn onto the new command. Other types look up the pending
     * entry and cast it to the class expected for the opcode, which throws ClassCastException if a
     * command of another class is registered under that device, opcode and sequence number.
     */
    @Override
    public final CommandBase createConnection(BluetoothDevice device, BasePacket response) {

        // The switch has no break statements at this level; every case ends in a return, so no
        // case falls through into the next.
        switch (this.kind) {
            case 0:

                if (response == null) return null;

                if (response.opCode != 25) return null;

                byte[] data25 = response.paramData;
                CommandBase command25 = null;

                if (response.type == 1) {
                    int byte0 = 0;
                    int byte1 = 0;
                    int word2 = 0;
                    int byte4 = 0;
                    int byte5 = 0;
                    // Fields are read in order, each gated on the payload length, so a short
                    // payload leaves the later fields at 0. Example: {0x01,0x02,0x03} gives byte0
                    // = 1 and byte1 = 2 but leaves word2 at 0, because the word needs at least
                    // four bytes, and byte 2 is then ignored. Bytes are masked with 0xFF so values
                    // read 0 to 255.
                    if (data25 != null && data25.length > 0) {
                        byte0 = data25[0] & 0xFF;
                        if (data25.length > 1) {
                            byte1 = data25[1] & 0xFF;
                            if (data25.length > 3) {
                                word2 = ByteUtils.combineBytes(data25[2], data25[3]);
                                if (data25.length > 4) {
                                    byte4 = data25[4] & 0xFF;
                                    if (data25.length > 5) {
                                        byte5 = data25[5] & 0xFF;
                                    }
                                }
                            }
                        }
                    }

                    // StatusParam is built with 2 and filled field by field. The new StatusCommand
                    // takes the packet's sequence number and no status or response, since it is a
                    // request rather than a reply.
                    StatusParam statusParam = new StatusParam(2);
                    statusParam.byte0 = byte0;
                    statusParam.byte1 = byte1;
                    statusParam.word2 = word2;
                    statusParam.byte4 = byte4;
                    statusParam.byte5 = byte5;
                    command25 = new StatusCommand(statusParam);
                    command25.opCodeSn = response.opCodeSn;

                } else {
                    /*-- match the raw data begin */
                    command25 = ActionHandler.getInstance()
                            .getDeviceEntry(device, response.opCode, response.opCodeSn);

                    // The builder takes the unsigned first payload byte, or 0 when the payload is
                    // null or empty, plus the constant 6. The whole payload array is then attached
                    // as data, so a null payload stays null here.
                    ScanDataBuilder scanDataBuilder = null;
                    if (data25 != null && data25.length > 0) {
                        scanDataBuilder = new ScanDataBuilder(
                                (int) (data25[0] & 0xFF), 6);
                    } else {
                        int flag = 0;
                        scanDataBuilder = new ScanDataBuilder(flag, 6);
                    }
                    scanDataBuilder.data = data25;

                    // A found entry keeps its own opCodeSn and only gets status and response. On a
                    // miss, the placeholder StatusCommand's StatusParam has byte5 set to 0 and its
                    // other fields left as the constructor sets them, and it carries the sequence
                    // number, status and payload.
                    if (command25 != null) {
                        StatusCommand scanDataEntry =
                                (StatusCommand) command25;
                        scanDataEntry.status = response.status;
                        scanDataEntry.response = scanDataBuilder;
                    } else {
                        StatusParam statusParam = new StatusParam(2);
                        statusParam.byte5 = 0;
                        command25 = new StatusCommand(statusParam);
                        command25.opCodeSn = response.opCodeSn;
                        command25.status = response.status;
                        command25.response = scanDataBuilder;
                    }
                }
                return command25;

            case 1:

                if (response == null) return null;

                if (response.opCode != 216) return null;

                byte[] data216 = response.paramData;
                CommandBase command216 = null;

                if (response.type == 1) {
                    // The length comes from the first four bytes through readIntAt, and only when
                    // at least four are present; otherwise FlashOfCompanyInfo is built with 0.
                    // Bytes past the fourth are not read for the request.
                    int length = data216 != null && data216.length >= 4 ?
                            ByteUtils.readIntAt(0, data216, 4) : 0;

                    command216 = new FlashOfCompanyInfo(length);
                    command216.opCodeSn = response.opCodeSn;

                } else {
                    /*-- match the raw data begin */
                    command216 = ActionHandler.getInstance()
                            .getDeviceEntry(device, response.opCode, response.opCodeSn);

                    // The reply payload is wrapped unparsed in a BaseParameter built with 3, and a
                    // null payload is kept as null.
                    BaseParameter flashDataEntry = new BaseParameter(3);
                    flashDataEntry.data = data216;

                    if (command216 != null) {
                        // This cast only checks the entry's class and leaves the reference as it
                        // is. Unlike opcode 25, both the found entry and the placeholder get
                        // opCodeSn, status and response assigned below.
                        command216 = (FlashOfCompanyInfo) command216;
                    } else {
                        command216 = new FlashOfCompanyInfo(0);
                    }
                    command216.response = flashDataEntry;
                    command216.opCodeSn = response.opCodeSn;
                    command216.status = response.status;
                }
                return command216;

            case 2:

                if (response == null) return null;

                CommandBase command = null;

                if (response.opCode != 209) return null;

                byte[] data209 = response.paramData;

                if (response.type == 1) {
                    // The MTU is fetched before the length check but is used only when the payload
                    // has fewer than two bytes. In that case it becomes the ProductConfig value in
                    // place of the one read from bytes 0 and 1.
                    int mtu = CallbackDispatcher.getInstance().getDeviceMtu(device);
                    int companyId = data209 != null && data209.length >= 2 ?
                            ByteUtils.combineBytes(data209[0], data209[1]) : mtu;

                    ProductConfig productConfig = new ProductConfig(companyId);
                    command = new Request209(productConfig);
                    command.opCodeSn = response.opCodeSn;
                } else {
                    /*-- match the raw data begin */
                    command = ActionHandler.getInstance()
                            .getDeviceEntry(device, response.opCode, response.opCodeSn);
                    // The builder is created with the constant 530 and the raw payload. companyId
                    // is set from the first two bytes only when both exist; otherwise it keeps the
                    // builder's default.
                    CompanyDataBuilder companyDataBuilder = new CompanyDataBuilder(530);
                    companyDataBuilder.data = data209;
                    if (data209 != null && data209.length >= 2) {
                        companyDataBuilder.companyId = ByteUtils.combineBytes(data209[0], data209[1]);
                    }

                    /*-- match the raw data end */

                    if (command != null) {
                        Request209 scanDataEntry =
                                (Request209) command;
                        scanDataEntry.status = response.status;
                        scanDataEntry.response = companyDataBuilder;
                    } else {
                        // The placeholder uses the same constant 530 for its ProductConfig instead
                        // of anything read from the payload.
                        ProductConfig productConfig = new ProductConfig(530);
                        command = new Request209(productConfig);
                        command.opCodeSn = response.opCodeSn;
                        command.status = response.status;
                        command.response = companyDataBuilder;
                    }
                }
                return command;

            case 3:
                if (response == null)
                    return null;

                int beaconOpCode = response.opCode;
                if (beaconOpCode != 210
                        && beaconOpCode != 4
                        && beaconOpCode != 5
                ) {
                    return null;
                }

                byte[] beaconData = response.paramData;
                CommandBase commandBeacon = null;

                if (response.type == 1) {
                    if (beaconOpCode == 4) {

                        // Defaults 1, 16 and 1 stand when the payload has fewer than two bytes, so
                        // a single byte is ignored. Bytes are copied signed into ints and cast
                        // back to byte for IBeaconConfig, so a value such as 0xC8 passes through
                        // unchanged.
                        int major = 1;
                        int minor = 16;
                        int manufacturerCode = 1;
                        if (beaconData != null && beaconData.length >= 2) {
                            major = beaconData[0];
                            minor = beaconData[1];

                            if (beaconData.length >= 3) {
                                manufacturerCode = beaconData[2];
                            }
                        }

                        IBeaconConfig beaconConfig = new IBeaconConfig((byte) major, (byte) minor, (byte) manufacturerCode);
                        commandBeacon = new Command4(beaconConfig);
                        commandBeacon.opCodeSn = response.opCodeSn;
                        return commandBeacon;
                    }

                    else if (beaconOpCode == 5) {
                        // Byte 0 becomes the config type, and the low three bits of byte 1 map to
                        // flag0, flag1 and flag2. Example: byte 1 = 0x05 gives flag0 true, flag1
                        // false and flag2 true. Higher bits are ignored, and a one-byte payload
                        // leaves all three false.
                        int Flags = 0;
                        boolean Simulate_iBeacon_support = false;
                        boolean Special_iBeacon_support = false;
                        boolean Special_eBeacon_support = false;
                        if (beaconData != null && beaconData.length > 0) {
                            Flags = beaconData[0];
                            if (beaconData.length > 1) {
                                Simulate_iBeacon_support = (beaconData[1] & 0x01) == 0x01;
                                Special_iBeacon_support = (beaconData[1] & 0x02) == 0x02;
                                Special_eBeacon_support = (beaconData[1] & 0x04) == 0x04;
                            }
                        }

                        FlagsConfig flagsConfig = new FlagsConfig();
                        flagsConfig.type = (byte) Flags;
                        flagsConfig.flag0 = Simulate_iBeacon_support;
                        flagsConfig.flag1 = Special_iBeacon_support;
                        flagsConfig.flag2 = Special_eBeacon_support;
                        commandBeacon = new Command5(flagsConfig);
                        commandBeacon.opCodeSn = response.opCodeSn;
                        return commandBeacon;
                    }

                    else if (beaconOpCode == 210) {
                        // MacInfo takes no parameters, so any payload on a type 1 opcode 210
                        // packet is not read.
                        commandBeacon = new MacInfo();
                        commandBeacon.opCodeSn = response.opCodeSn;
                        return commandBeacon;
                    }

                } else {
                /*-- match the raw data begin */
                    commandBeacon = ActionHandler.getInstance().getDeviceEntry(device,
                            beaconOpCode, response.opCodeSn);

                    // The reply payload goes unparsed into an AdvDataBuilder built with 3. A
                    // missing entry is replaced by a Command4 with the same 1, 16, 1 defaults used
                    // for short type 1 payloads.
                    if (beaconOpCode == 4) {
                        AdvDataBuilder beaconDataBuilder = new AdvDataBuilder(3);
                        beaconDataBuilder.data = beaconData;

                        /*-- match the raw data end */

                        if (commandBeacon != null) {
                            Command4 beaconEntry = (Command4) commandBeacon;
                            beaconEntry.status = response.status;
                            beaconEntry.response = beaconDataBuilder;
                        }

                        else {
                            IBeaconConfig beaconConfig = new IBeaconConfig((byte) 1,
                                    (byte) 16, (byte) 1);
                            commandBeacon = new Command4(beaconConfig);
                            commandBeacon.opCodeSn = response.opCodeSn;
                            commandBeacon.status = response.status;
                            commandBeacon.response = beaconDataBuilder;
                        }
                        return commandBeacon;
                    }

                    else if (beaconOpCode == 5) {
                        // Flags replies also keep the payload raw in an AdvDataBuilder built with
                        // 3. The placeholder Command5 gets a FlagsConfig whose type is 0 and whose
                        // three flags keep their defaults.
                        AdvDataBuilder beaconDataBuilder = new AdvDataBuilder(3);

                        int flag = 0;
                        if (beaconData != null && beaconData.length >= 1) {
                            flag = beaconData[0];
                        }
                        beaconDataBuilder.data = beaconData;

                        if (commandBeacon != null) {
                            Command5 scanDataEntryBeacon = (Command5) commandBeacon;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = beaconDataBuilder;
                        } else {
                            FlagsConfig flagsConfig = new FlagsConfig();
                            flagsConfig.type = 0;
                            commandBeacon = new Command5(flagsConfig);
                            commandBeacon.opCodeSn = response.opCodeSn;
                            commandBeacon.status = response.status;
                            commandBeacon.response = beaconDataBuilder;
                        }
                        return commandBeacon;
                    }

                    else if (beaconOpCode == 210) {
                        // Opcode 210 replies wrap the raw payload in a BaseParameter built with 3,
                        // the same shape used for opcode 216 replies.
                        BaseParameter macDataEntry = new BaseParameter(3);
                        macDataEntry.data = beaconData;

                        if (commandBeacon != null) {
                            MacInfo scanDataEntryBeacon = (MacInfo) commandBeacon;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = macDataEntry;
                        } else {
                            commandBeacon = new MacInfo();
                            commandBeacon.opCodeSn = response.opCodeSn;
                            commandBeacon.status = response.status;
                            commandBeacon.response = macDataEntry;
                        }
                        return commandBeacon;
                    }
                }
                return null;

            case 4:
                if (response == null)
                    return null;

                int pwdOpCode = response.opCode;
                if (pwdOpCode != 7
                        && pwdOpCode != 8
                        && pwdOpCode != 9
                ) {
                    return null;
                }

                byte[] pwdData = response.paramData;
                CommandBase pwdCommand = null;

                if (response.type == 1) {

                    if (pwdOpCode == 7) {
                        // Needs at least five bytes. Byte 0 becomes the InfoParam's first
                        // argument, and bytes 1 to 4 are copied out and turned into an int by
                        // bytesToInt. With four or fewer bytes both stay 0. This local opCodeSn is
                        // a payload field, separate from the packet's opCodeSn assigned below.
                        byte opCodeSn = 0;
                        int start = 0;
                        if (pwdData != null && pwdData.length >= 5) {
                            opCodeSn = pwdData[0];

                            byte[] dst = new byte[4];
                            System.arraycopy(pwdData, 1, dst, 0, dst.length);
                            start = ByteUtils.bytesToInt(dst);
                        }
                        InfoParam infoParam = new InfoParam(opCodeSn, start);
                        pwdCommand = new AuthRequest(infoParam);
                        pwdCommand.opCodeSn = response.opCodeSn;
                        return pwdCommand;
                    }

                    else if (pwdOpCode == 8) {
                        // Byte 0 is split off and the remaining bytes go to AdvDataUtil.parseList.
                        // A one-byte payload passes an empty array, and a null or empty payload
                        // sets the first value to 0xFF with an empty array. Example:
                        // {0x02,0xAA,0xBB} yields 0x02 and parseList over {0xAA,0xBB}.
                        byte opCodeSn = 0;
                        byte[] dst = new byte[0];
                        if (pwdData != null && pwdData.length > 0) {
                            opCodeSn = pwdData[0];
                            dst = new byte[pwdData.length - 1];
                            if (dst.length > 0) {
                                System.arraycopy(pwdData, 1, dst, 0, dst.length);
                            }
                        } else {
                            opCodeSn = (byte) 0xFF;
                        }
                        ArrayList dataModel = AdvDataUtil.parseList(dst);
                        ServiceDataConfig serviceDataConfig =
                                new ServiceDataConfig(opCodeSn, dataModel, 0);
                        pwdCommand = new Uuid32Info(serviceDataConfig);
                        pwdCommand.opCodeSn = response.opCodeSn;
                        return pwdCommand;
                    }

                    else if (pwdOpCode == 9) {
                        // Uses the same split as opcode 8, but the first byte becomes the
                        // ListResponse type. The parsed list is wrapped in a Notification built
                        // with 9 and the class's simple name.
                        byte opCodeSn = 0;
                        byte[] dst = new byte[0];
                        if (pwdData != null && pwdData.length > 0) {
                            opCodeSn = pwdData[0];
                            dst = new byte[pwdData.length - 1];
                            if (dst.length > 0) {
                                System.arraycopy(pwdData, 1, dst, 0, dst.length);
                            }
                        } else {
                            opCodeSn = (byte) 0xFF;
                        }
                        ArrayList dataModel = AdvDataUtil.parseList(dst);
                        ListResponse listResponse = new ListResponse(2);
                        listResponse.list = dataModel;
                        listResponse.type = opCodeSn;
                        pwdCommand = new Notification(
                                9,
                                Notification.class.getSimpleName(), listResponse);

                        pwdCommand.opCodeSn = response.opCodeSn;
                        return pwdCommand;
                    }

                } else {
                    /*-- match the raw data begin */
                    pwdCommand = ActionHandler.getInstance().getDeviceEntry(device,
                            pwdOpCode, response.opCodeSn);

                    // A pending opcode 7 request is completed with a UuidListBuilder built with 3
                    // that holds the raw payload.
                    if (pwdOpCode == 7) {
                        /*-- match the raw data end */
                        UuidListBuilder pwdDataBuilder
                                = new UuidListBuilder(3);
                        pwdDataBuilder.data = pwdData;

                        // Re-reads paramData, the same array as pwdData, and splits it as the type
                        // 1 opcode 8 path does: byte 0 as the type and the rest through parseList.
                        // type and uuids are set only when status is 0 and the payload has at
                        // least two bytes, so a one-byte success reply leaves both at their
                        // defaults.
                        if (response.status == 0) {
                            byte[] rawData = response.paramData;
                            if (rawData != null && rawData.length > 0) {
                                byte opCodeSn = rawData[0];

                                if (rawData.length > 1) {
                                    byte[] dst = new byte[rawData.length - 1];
                                    System.arraycopy(rawData, 1, dst, 0, dst.length);

                                    ArrayList dataModel = AdvDataUtil.parseList(dst);

                                    pwdDataBuilder.type = opCodeSn;
                                    pwdDataBuilder.uuids = dataModel;
                                }
                            }
                        }

                        if (pwdCommand != null) {
                            AuthRequest scanDataEntryBeacon = (AuthRequest) pwdCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = pwdDataBuilder;
                        } else {
                            // The placeholder InfoParam uses 0xFF for both arguments; cast to byte
                            // the first is -1, while the int argument stays 255.
                            InfoParam infoParam = new InfoParam((byte) 0xFF, 0xFF);
                            pwdCommand = new AuthRequest(infoParam);
                            pwdCommand.opCodeSn = response.opCodeSn;
                            pwdCommand.status = response.status;
                            pwdCommand.response = pwdDataBuilder;
                        }
                        return pwdCommand;
                    }

                    else if (pwdOpCode == 8) {
                        // Opcode 8 replies keep the payload raw in a BaseParameter built with 3.
                        // The placeholder uses the 0xFF marker that the type 1 path sets for an
                        // empty payload, together with a new empty list.
                        BaseParameter macDataEntry = new BaseParameter(3);
                        macDataEntry.data = pwdData;
                        if (pwdCommand != null) {
                            Uuid32Info scanDataEntryBeacon = (Uuid32Info) pwdCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = macDataEntry;
                        } else {
                            ArrayList dataModel = new ArrayList<>();
                            ServiceDataConfig serviceDataConfig =
                                    new ServiceDataConfig((byte) 0xFF, dataModel, 0);

                            pwdCommand = new Uuid32Info(serviceDataConfig);
                            pwdCommand.opCodeSn = response.opCodeSn;
                            pwdCommand.status = response.status;
                            pwdCommand.response = macDataEntry;
                        }

                        return pwdCommand;
                    }
                }
                // Reached only by a non-type-1 packet with opcode 9, which has no reply branch, so
                // no command is returned for it.
                return null;

            default:
                if (response == null)
                    return null;

                int uuidOpCode = response.opCode;
                if (uuidOpCode != 192
                        && uuidOpCode != 193
                        && uuidOpCode != 194
                        && uuidOpCode != 195
                        && uuidOpCode != 196
                ) {
                    return null;
                }

                byte[] uuidData = response.paramData;
                CommandBase uuidCommand = null;

                if (response.type == 1) {

                    if (uuidOpCode == 192) {
                        // The whole payload, possibly null, is handed to RawParam with 2, with no
                        // length check or copy.
                        RawParam rawParam = new RawParam(uuidData, 2);
                        uuidCommand = new Uuid16Data(rawParam);
                        uuidCommand.opCodeSn = response.opCodeSn;
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 193) {
                        // Needs at least four bytes; bytes 0 to 3 are copied and converted by
                        // bytesToInt, and a shorter payload leaves 0. The SimpleParam's second
                        // argument is 0.
                        int realValue = 0;
                        if (uuidData != null && uuidData.length >= 4) {
                            byte[] dst = new byte[4];
                            System.arraycopy(uuidData, 0, dst, 0, dst.length);
                            realValue = ByteUtils.bytesToInt(dst);
                        }

                        SimpleParam dataModel = new SimpleParam(realValue, 0);
                        uuidCommand = new AdvStructData(dataModel);
                        uuidCommand.opCodeSn = response.opCodeSn;
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 194) {
                        // Fields are filled only when the payload has at least 18 bytes; a shorter
                        // one leaves the ProductInfo as constructed with 2. Bytes 0-1, 2-3 and 4-5
                        // give three 16-bit words, byte 6 is split into nibbles, and bytes 7 to 12
                        // form an address string. Byte 13 is read unsigned, bytes 14 to 16 each
                        // give a flag in bit 7 plus a 7-bit value, and byte 17 is read unsigned.
                        ProductInfo deviceInfoDataEntry = new ProductInfo(2);
                        if (uuidData != null && uuidData.length >= 18) {
                            // pair is reused for each word, so each arraycopy overwrites the
                            // previous two bytes before they are combined.
                            byte[] pair = new byte[2];
                            System.arraycopy(uuidData, 0, pair, 0, 2);
                            int firstWord = ByteUtils.combineBytes(pair[0], pair[1]);
                            System.arraycopy(uuidData, 2, pair, 0, 2);
                            int secondWord = ByteUtils.combineBytes(pair[0], pair[1]);
                            System.arraycopy(uuidData, 4, pair, 0, 2);
                            int thirdWord = ByteUtils.combineBytes(pair[0], pair[1]);

                            byte nibbles = uuidData[6];
                            // Precedence makes this (nibbles >> 4) & 0xF; the mask drops the sign
                            // bits that an arithmetic shift of a negative byte brings in. Example:
                            // 0xA3 gives high 10 and low 3.
                            int highNibble = nibbles >> 4 & 0xF;
                            int lowNibble = nibbles & 0xF;

                            byte[] addressBytes = new byte[6];
                            System.arraycopy(uuidData, 7, addressBytes, 0, 6);
                            String address = AdvDataUtil.bytesToMac(addressBytes);

                            int byte13 = uuidData[13] & 0xFF;

                            byte setting0 = uuidData[14];
                            // For each settings byte, >> 7 & 1 isolates bit 7 after sign extension
                            // and & 0x7F keeps bits 0 to 6. Example: 0x85 gives flag 1, so flag0
                            // is true, and value 5.
                            int flagDataByte0 = setting0 >> 7 & 1;
                            int value0 = setting0 & 0x7F;
                            byte setting1 = uuidData[15];
                            int flagDataByte1 = setting1 >> 7 & 1;
                            int value1 = setting1 & 0x7F;
                            byte setting2 = uuidData[16];
                            int flagDataByte2 = setting2 >> 7 & 1;
                            int value2 = setting2 & 0x7F;
                            byte byte17 = uuidData[17];

                            deviceInfoDataEntry.firstWord = firstWord;
                            deviceInfoDataEntry.secondWord = secondWord;
                            deviceInfoDataEntry.thirdWord = thirdWord;
                            deviceInfoDataEntry.highNibble = highNibble;
                            deviceInfoDataEntry.lowNibble = lowNibble;
                            deviceInfoDataEntry.address = address;
                            deviceInfoDataEntry.byte13 = byte13;
                            deviceInfoDataEntry.flag0 = flagDataByte0 == 1;
                            deviceInfoDataEntry.value0 = value0;
                            deviceInfoDataEntry.flag1 = flagDataByte1 == 1;
                            deviceInfoDataEntry.value1 = value1;
                            deviceInfoDataEntry.flag2 = flagDataByte2 == 1;
                            deviceInfoDataEntry.value2 = value2;
                            deviceInfoDataEntry.byte17 = 0xFF & byte17;
                        }
                        // ProductInfoData is built with 194 and its simple class name, in the same
                        // way Notification is built for opcode 9.
                        ProductInfoData deviceInfoData =
                                new ProductInfoData(194, ProductInfoData.class.getSimpleName(), deviceInfoDataEntry);

                        deviceInfoData.opCodeSn = response.opCodeSn;
                        uuidCommand = deviceInfoData;
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 195) {
                        // Only the first byte is used, read unsigned; a null or empty payload
                        // leaves 0. The second SimpleParam argument is 6 here and 5 for opcode
                        // 196.
                        int realValue = 0;
                        if (uuidData != null && uuidData.length > 0)
                            realValue = uuidData[0] & 0xFF;
                        SimpleParam simpleParam = new SimpleParam(realValue, 6);
                        uuidCommand = new BeaconSettingData(simpleParam);
                        uuidCommand.opCodeSn = response.opCodeSn;
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 196) {
                        int realValue = 0;
                        if (uuidData != null && uuidData.length > 0)
                            realValue = uuidData[0] & 0xFF;
                        SimpleParam simpleParam = new SimpleParam(realValue, 5);
                        uuidCommand = new BeaconStatusData(simpleParam);
                        uuidCommand.opCodeSn = response.opCodeSn;
                        return uuidCommand;
                    }

                } else {
                /*-- match the raw data begin */
                    uuidCommand = ActionHandler.getInstance().getDeviceEntry(device,
                            uuidOpCode, response.opCodeSn);

                    if (uuidOpCode == 192) {
                        // flag stays -1 when the payload is null or empty, so a real first byte, 0
                        // to 255 after masking, can be told apart from no data.
                        int flag = -1;
                        if (uuidData != null && uuidData.length > 0) {
                            flag = uuidData[0] & 0xFF;
                        }
                        ScanDataBuilder scanDataEntryi = new ScanDataBuilder(7);
                        scanDataEntryi.flags = flag;
                        scanDataEntryi.data = uuidData;

                        /*-- match the raw data end */
                        if (uuidCommand != null) {
                            Uuid16Data scanDataEntryBeacon = (Uuid16Data) uuidCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = scanDataEntryi;
                        }

                        else {
                            // The placeholder's RawParam gets an empty array; the payload reaches
                            // it only through the ScanDataBuilder response.
                            byte[] dst = new byte[]{};
                            RawParam rawParam = new RawParam(dst, 2);
                            uuidCommand = new Uuid16Data(rawParam);
                            uuidCommand.opCodeSn = response.opCodeSn;
                            uuidCommand.status = response.status;
                            uuidCommand.response = scanDataEntryi;
                        }
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 193) {
                        AdvStructBuilder scanDataEntryi;
                        // The builder keeps the raw payload as data, and its typed fields are
                        // filled from the records walked below.
                        scanDataEntryi = new AdvStructBuilder(3);
                        scanDataEntryi.data = uuidData;

                        // realValue is scratch space for the single-byte and bitmask records; the
                        // builder field each case sets holds the actual result.
                        int realValue = 0;
                        // records: one length byte (covering type and payload), one type byte, then the payload
                        if (uuidData != null && uuidData.length > 0) {
                            int position = 0;
                            // Walks the payload while a length byte and a type byte remain.
                            // Example: {0x02,0x04,0x07,0x02,0x05,0x09} gives a record of length 2,
                            // type 4 and data {0x07}, so value3 = 7. The walk then moves to
                            // position 3 for type 5 with data {0x09}, so value4 = 9, and position
                            // 6 ends the loop.
                            while (position + 2 <= uuidData.length) {
                                // next defaults to skipping only the length and type bytes; it
                                // moves past the whole record only once the payload has been
                                // copied.
                                int next = position + 2;
                                int len = uuidData[position] & 0xFF;

                                // A zero length, or one not below the device MTU, stops the whole
                                // walk and discards the rest of the payload, since this break
                                // exits the while loop.
                                if (len <= 0 || len >= CallbackDispatcher.getInstance().getDeviceMtu(device)) {
                                    int mtu = CallbackDispatcher.getInstance().getDeviceMtu(device);
                                    FsLog.warn("ParseHelper", "parseADVInfo", "data length[" + len + "] over MAX_COMMUNICATION_MTU[" + mtu + "], cast away");
                                    break;
                                }

                                int type = uuidData[position + 1] & 0xFF;
                                // len counts the type byte, so the record payload has len - 1
                                // bytes; len is at least 1 after the check above, so the size is
                                // never negative.
                                byte[] data = new byte[len - 1];
                                // A record is parsed only if it has payload and fits in what
                                // remains. next = position + 1 + len lands just past the record,
                                // for example 0 + 1 + 2 = 3 for a record of length 2.
                                if (data.length > 0 && position + 2 + data.length <= uuidData.length) {
                                    System.arraycopy(uuidData, position + 2, data, 0, data.length);

                                    next = position + 1 + len;
                                    FsLog.debug("ParseHelper", "parseADVInfo", "data : " + ByteUtils.toHexString(data));

                                    // The enclosing check guarantees data is non-empty, so data[0]
                                    // exists in every case. Type 7 and any type above 10 reach the
                                    // default and are only logged. A later record of the same type
                                    // overwrites the fields an earlier one set.
                                    switch (type) {
                                        case 0: {
                                            // Up to three status bytes, each holding a flag in bit
                                            // 7 and a value in bits 0 to 6. Missing trailing bytes
                                            // leave flag1/value1 and flag2/value2 as they were.
                                            // Example: 0x85 gives flag true and value 5.
                                            byte c1_status_data = data[0];

                                            int flagDataByte0 = (int) ((c1_status_data >> 7) & 0x01);
                                            boolean flagData0 = (flagDataByte0 == 1);
                                            int beacon_trigger_ind = (int) ((c1_status_data) & 0x7F);

                                            scanDataEntryi.flag0 = flagData0;
                                            scanDataEntryi.value0 = beacon_trigger_ind;

                                            if (data.length >= 2) {
                                                byte beacon_on = data[1];

                                                int flagDataByte1 = (int) ((beacon_on >> 7) & 0x01);
                                                boolean flagData1 = (flagDataByte1 == 1);
                                                int topTime_beaconsOn = (int) ((beacon_on) & 0x7F);

                                                scanDataEntryi.flag1 = flagData1;
                                                scanDataEntryi.value1 = topTime_beaconsOn;
                                                if (data.length >= 3) {
                                                    byte beacon_off = data[2];

                                                    int flagDataByte2 = (int) ((beacon_off >> 7) & 0x01);
                                                    boolean flagData2 = (flagDataByte2 == 1);
                                                    int topTime_beaconsOff = (int) ((beacon_off) & 0x7F);

                                                    scanDataEntryi.flag2 = flagData2;
                                                    scanDataEntryi.value2 = topTime_beaconsOff;
                                                }
                                            }
                                            break;
                                        }

                                        case 1:
                                            try {
                                                // new String(byte[]) decodes with the platform
                                                // default charset; the break in both the try and the
                                                // catch leaves the switch, so the walk goes on.
                                                scanDataEntryi.text1 = new String(data);
                                                break;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                break;
                                            }

                                        case 2: {
                                            // Splits the payload into consecutive three-byte
                                            // groups read unsigned; trailing bytes that do not
                                            // fill a group are dropped, so 7 bytes give 2 entries.
                                            // Fewer than three bytes store null, replacing any
                                            // list set by an earlier type 2 record.
                                            ArrayList<ThreeByteEntry> threeField;
                                            if (data.length >= 3) {
                                                threeField = new ArrayList<ThreeByteEntry>();
                                                byte[] values = new byte[3];
                                                int current = 0;

                                                while (current + 3 <= data.length) {
                                                    System.arraycopy(data, current, values, 0, 3);
                                                    ThreeByteEntry threeData = new ThreeByteEntry();

                                                    threeData.value1 = values[0] & 0xFF;
                                                    threeData.value2 = values[1] & 0xFF;
                                                    threeData.value3 = values[2] & 0xFF;

                                                    threeField.add(threeData);
                                                    current += 3;
                                                }
                                            } else {
                                                threeField = null;
                                            }
                                            scanDataEntryi.threeByteEntries = threeField;
                                            break;
                                        }

                                        case 3: {
                                            // Groups the payload in pairs, but the list is created
                                            // at the first pair, so fewer than two bytes store
                                            // null. Example: 5 bytes give 2 entries and the last
                                            // byte is dropped.
                                            ArrayList<TwoByteEntry> twoField = null;
                                            if (data.length >= 2) {
                                                byte[] values = new byte[2];
                                                int current = 0;

                                                while (current + 2 <= data.length) {
                                                    System.arraycopy(data, current, values, 0, 2);
                                                    TwoByteEntry twoData = new TwoByteEntry();

                                                    twoData.value1 = values[0] & 0xFF;
                                                    twoData.value2 = values[1] & 0xFF;
                                                    if (twoField == null)
                                                        twoField = new ArrayList<TwoByteEntry>();

                                                    twoField.add(twoData);
                                                    current += 2;
                                                }
                                            }
                                            scanDataEntryi.twoByteEntries = twoField;
                                            break;
                                        }

                                        // Types 4, 5 and 8 each store the first payload byte
                                        // unsigned and ignore any further bytes.
                                        case 4:
                                            realValue = data[0] & 0xFF;
                                            scanDataEntryi.value3 = realValue;
                                            break;

                                        case 5:
                                            realValue = data[0] & 0xFF;
                                            scanDataEntryi.value4 = realValue;
                                            break;

                                        case 6:
                                            // Needs six bytes for three 16-bit values from pairs
                                            // 0-1, 2-3 and 4-5; a shorter record leaves uuid0 to
                                            // uuid2 unchanged.
                                            if (data.length >= 6) {
                                                int result_0 = ByteUtils.combineBytes(data[0], data[1]);
                                                int result_1 = ByteUtils.combineBytes(data[2], data[3]);
                                                int result_2 = ByteUtils.combineBytes(data[4], data[5]);

                                                scanDataEntryi.uuid0 = result_0;
                                                scanDataEntryi.uuid1 = result_1;
                                                scanDataEntryi.uuid2 = result_2;
                                            }
                                            break;

                                        case 8:
                                            realValue = data[0] & 0xFF;
                                            scanDataEntryi.value7 = realValue;
                                            break;

                                        case 9:
                                            try {
                                                scanDataEntryi.text9 = new String(data);
                                                break;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                break;
                                            }

                                        // Reads a 32-bit mask with readIntAt and collects the
                                        // index of every set bit, lowest first. Example: mask
                                        // 0x00000005 gives classIds {0, 2}. Indexes run 0 to 31,
                                        // so byteValue keeps them exact. A zero mask or fewer than
                                        // four bytes leaves classIds unset.
                                        case 10:
                                            if (data.length >= 4) {
                                                realValue = ByteUtils.readIntAt(0, data, 4);
                                                ArrayList<Integer> beaconSettingList = new ArrayList<Integer>();
                                                for (int i = 0; i < 32; i++) {
                                                    if (((realValue >> i) & 0x01) == 1) {
                                                        beaconSettingList.add(Integer.valueOf(i));
                                                    }
                                                }

                                                if (!beaconSettingList.isEmpty()) {
                                                    byte[] beaconSettingDst = new byte[beaconSettingList.size()];
                                                    for (int i = 0; i < beaconSettingList.size(); i++) {
                                                        Integer entry = beaconSettingList.get(i);
                                                        if (entry != null)
                                                            beaconSettingDst[i] = entry.byteValue();
                                                    }
                                                    scanDataEntryi.classIds = beaconSettingDst;
                                                }
                                            }
                                            break;

                                        default:
                                            FsLog.error("ParseHelper", "parseADVInfo", "unknown type : " + type);
                                            break;
                                    }

                                }

                                else {
                                    // Reached when a record has no payload or runs past the array.
                                    // An overrun ends the walk. An empty record, length 1, is
                                    // logged and the walk resumes two bytes later, at the byte
                                    // after its type.
                                    if (data.length != 0) {
                                        FsLog.error("ParseHelper", "parseADVInfo", "data over limit.");
                                        break;
                                    }
                                    FsLog.error("ParseHelper", "parseADVInfo", "data is empty.");
                                }

                                position = next;
                            }
                        }

                        /*-- match the raw data end */
                        if (uuidCommand != null) {
                            // The found entry or the placeholder gets the builder with whatever
                            // the walk parsed; a walk that stopped early still carries the fields
                            // filled before the stop.
                            AdvStructData scanDataEntryBeacon = (AdvStructData) uuidCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = scanDataEntryi;
                        }

                        else {
                            SimpleParam extDataEntry
                                    = new SimpleParam(0, 0);
                            uuidCommand = new AdvStructData(extDataEntry);
                            uuidCommand.opCodeSn = response.opCodeSn;
                            uuidCommand.status = response.status;
                            uuidCommand.response = scanDataEntryi;
                        }
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 195) {
                        // Opcode 195 replies store the unsigned first byte as flags, or -1 when it
                        // is absent, alongside the raw payload, in a ScanDataBuilder built with 8
                        // where opcode 192 uses 7.
                        ScanDataBuilder macDataEntry = new ScanDataBuilder(8);
                        int flag = -1;
                        if (uuidData != null && uuidData.length > 0) {
                            flag = uuidData[0] & 0xFF;
                        }
                        macDataEntry.flags = flag;
                        macDataEntry.data = uuidData;

                        if (uuidCommand != null) {
                            BeaconSettingData scanDataEntryBeacon = (BeaconSettingData) uuidCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = macDataEntry;
                        }

                        else {
                            SimpleParam extDataEntry
                                    = new SimpleParam(0, 6);
                            uuidCommand = new BeaconSettingData(extDataEntry);
                            uuidCommand.opCodeSn = response.opCodeSn;
                            uuidCommand.status = response.status;
                            uuidCommand.response = macDataEntry;
                        }
                        return uuidCommand;
                    }

                    else if (uuidOpCode == 196) {
                        // Opcode 196 replies keep only the raw payload; the placeholder's
                        // SimpleParam uses 5, matching the type 1 request.
                        BaseParameter macDataEntry = new BaseParameter(3);
                        macDataEntry.data = uuidData;
                        if (uuidCommand != null) {
                            BeaconStatusData scanDataEntryBeacon = (BeaconStatusData) uuidCommand;
                            scanDataEntryBeacon.status = response.status;
                            scanDataEntryBeacon.response = macDataEntry;

                        }

                        else {
                            SimpleParam extDataEntry
                                    = new SimpleParam(0, 5);
                            uuidCommand = new BeaconStatusData(extDataEntry);
                            uuidCommand.opCodeSn = response.opCodeSn;
                            uuidCommand.status = response.status;
                            uuidCommand.response = macDataEntry;
                        }
                        return uuidCommand;
                    }

                }

                // Reached only by a non-type-1 packet with opcode 194, which has no reply branch,
                // so no command is returned for it.
                return null;
        }
    }
}
