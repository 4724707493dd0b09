// Stand-in for the command parsers of Jieli's Bluetooth OTA SDK (proprietary; not served by any registry here).
package handler;

import app.protocol.BaseParameter;
import app.protocol.BasePacket;
import app.protocol.CommandBase;

/**
 * Reads a packet into the command it belongs to; kind names the SDK parser of an op-code family.
 * The SDK's parsers decode each family's fields; the stand-in keeps the packet's data as the
 * command's parameter (a command from the device) or its response (a reply), with the packet's
 * status and sequence number.
 */
public final class PacketHandler {
    public final int kind;

    public PacketHandler(int kind) {
        this.kind = kind;
    }

    public CommandBase handle(BasePacket packet, CommandBase command) {
        if (packet == null || command == null) {
            return null;
        }
        BaseParameter data = new BaseParameter(packet.type == 1 ? 2 : 3);
        data.data = packet.paramData;
        if (packet.type == 1) {
            command.param = data;
        } else {
            command.response = data;
            command.status = packet.status;
        }
        command.opCodeSn = packet.opCodeSn;
        return command;
    }
}
