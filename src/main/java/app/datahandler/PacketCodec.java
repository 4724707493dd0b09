/*
 * Turns commands into RCSP frames and received packets back into commands. toPacket copies a
 * command's op code, sequence number, status and chosen parameter into a BasePacket. packData then
 * lays that packet out byte by byte. findCommand asks the static parser table, in slot order, for
 * the first command that claims a packet.
 */
package app.datahandler;

import android.bluetooth.BluetoothDevice;

import app.ble.parse.BleAdvParserFactory;
import app.ble.parse.CommandParser;
import app.bluetooth.factory.DeviceConnectionFactory;
import app.protocol2.BasePacket;
import app.protocol2.CommandBase;

import java.io.ByteArrayOutputStream;

/**
 * The RCSP frame of a packet, and the command a received packet stands for. A frame is FE DC BA,
 * a flag byte (bit 7 command, bit 6 reply wanted), the op code, the 2-byte length of what follows
 * up to the tail, the status (replies only), the sequence number, the parameter and EF.
 */
public final class PacketCodec {
    /** Every parser family; each turns the op codes of its family into commands and ignores the rest. */
    private static final DeviceConnectionFactory[] PARSERS = new DeviceConnectionFactory[35];

    static {
        // Slots 0 to 29 hold CommandParser families 0 to 29, tried before the advertisement
        // parsers; the first non-null command wins.
        for (int i = 0; i < 30; i++) {
            PARSERS[i] = new CommandParser(i);
        }
        for (int i = 0; i < 5; i++) {
            // Slots 30 to 34 get families 0, 1, 2, 3 and 5; 4 is skipped.
            PARSERS[30 + i] = new BleAdvParserFactory(i == 4 ? 5 : i);
        }
    }

    private PacketCodec() {
    }

    /** The packet that sends command (type 1) or answers it (type 0, with its status and response). */
    public static BasePacket toPacket(CommandBase command, int type) {
        BasePacket packet = new BasePacket();
        packet.type = type;
        packet.opCode = command.opCode;
        packet.opCodeSn = command.opCodeSn;
        packet.status = command.status;
        packet.hasResponse = type == 1 && command.type == 2 ? 1 : 0;
        app.protocol.BaseParameter param = type == 1 ? command.command : command.response;
        packet.paramData = param == null ? new byte[0] : param.toBytes();
        return packet;
    }

    public static byte[] packData(BasePacket packet) {
        byte[] data = packet.paramData == null ? new byte[0] : packet.paramData;
        // Counts the sequence byte, plus the status byte for replies: a 3-byte parameter gives 4
        // for a command (a 12-byte frame) and 5 for a reply.
        int length = data.length + (packet.type == 1 ? 1 : 2);
        if (length > 0xFFFF) {
            // For example, a 65535-byte command parameter gives a length of 65536 and no frame.
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xFE);
        out.write(0xDC);
        out.write(0xBA);
        out.write((packet.type == 1 ? 0x80 : 0) | (packet.hasResponse == 1 ? 0x40 : 0));
        out.write(packet.opCode);
        // write(int) keeps only the low 8 bits, so this pair is the big-endian length.
        out.write(length >> 8);
        out.write(length);
        if (packet.type != 1) {
            out.write(packet.status);
        }
        out.write(packet.opCodeSn);
        out.write(data, 0, data.length);
        out.write(0xEF);
        return out.toByteArray();
    }

    /** The command a received packet stands for, or null when no parser knows its op code. */
    public static CommandBase findCommand(BluetoothDevice device, BasePacket packet) {
        for (DeviceConnectionFactory parser : PARSERS) {
            CommandBase command = parser.createConnection(device, packet);
            if (command != null) {
                return command;
            }
        }
        return null;
    }
}
