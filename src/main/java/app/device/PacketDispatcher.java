/*
 * Sorts incoming packets into four lists by their first byte and builds 20-byte command packets
 * for sending. vp_a first passes each packet to the base class and then files it. handler reads
 * header fields at fixed offsets and searches a code table for the packet's sequence byte. vp_f
 * sets a short fixed header plus a flag byte and hands the packet to the base send along with the
 * address, command and options.
 */
package app.device;

import java.util.ArrayList;

import com.evmero.protocol.ProtocolOperator;

import app.media.dispatch.DeviceAddress;

import listener.DeviceListener;

import app.response.Options;

import support.StringFormatter;

public final class PacketDispatcher extends ProtocolOperator {

    /**
     * Each list holds references to the received arrays, not copies.
     */
    public final ArrayList typeAPackets = new ArrayList();
    public final ArrayList typeBPackets = new ArrayList();
    public final ArrayList typeCPackets = new ArrayList();
    public final ArrayList typeDPackets = new ArrayList();

    public final void handler(byte[] value) {
        // A null packet is ignored, and a non-null one must hold at least 12 bytes, because
        // indexes up to 11 are read.
        if (value == null) {
            return;
        }
        byte payloadLength = value[1];
        byte hi = value[2];
        byte lo = value[3];
        byte checksum = value[4];
        // Masking with 255 makes the sequence unsigned (0 to 255), so it can match codes 253 to
        // 255.
        int sequence = value[6] & 255;

        // Look up the code matching the sequence byte
        int[] codes = StringFormatter.values(14);
        int count = codes.length;
        for (int index = 0; index < count; index++) {
            int code;
            // Table values 1 to 11 map to codes 0 to 10, and 12 to 14 map to 253 to 255. Any other
            // table value throws. For example, a sequence of 254 stops the loop at table value 13.
            switch (codes[index]) {
                case 1:
                    code = 0;
                    break;
                case 2:
                    code = 1;
                    break;
                case 3:
                    code = 2;
                    break;
                case 4:
                    code = 3;
                    break;
                case 5:
                    code = 4;
                    break;
                case 6:
                    code = 5;
                    break;
                case 7:
                    code = 6;
                    break;
                case 8:
                    code = 7;
                    break;
                case 9:
                    code = 8;
                    break;
                case 10:
                    code = 9;
                    break;
                case 11:
                    code = 10;
                    break;
                case 12:
                    code = 253;
                    break;
                case 13:
                    code = 254;
                    break;
                case 14:
                    code = 255;
                    break;
                default:
                    throw null;
            }
            if (code == sequence) {
                break;
            }
        }

        byte command = value[8];
        byte status = value[9];
        byte subId = value[10];
        byte reserved = value[11];
        byte response = value[5];
    }

    @Override
    public final void vp_a(byte[] value) {
        // The base class sees every non-null packet, including those that match no list.
        super.vp_a(value);
        if (value != null) {
            byte command = value[0];
            // Bytes are compared as signed values, so -128, -123, -119 and -108 stand for 0x80,
            // 0x85, 0x89 and 0x94, and any other first byte is not stored.
            if (command == -128) {
                this.typeAPackets.add(value);
            } else if (command == -123) {
                this.typeBPackets.add(value);
            } else if (command == -119) {
                this.typeCPackets.add(value);
            } else if (command == -108) {
                this.typeDPackets.add(value);
            }
        }
    }

    @Override
    public final void vp_f(DeviceAddress address, String command, Options options, boolean deviceFlag) {
        super.vp_f(address, command, options, deviceFlag);
        // Byte 0 is 0x90, bytes 1 and 2 are 0 and 5, and byte 3 is 1 when deviceFlag is set and 0
        // otherwise. Bytes 4 to 19 stay zero.
        byte[] packet = new byte[20];
        packet[0] = -112;
        packet[1] = 0;
        packet[2] = 5;
        packet[3] = deviceFlag ? (byte) 1 : (byte) 0;
        // Sent only after the base vp_f has run.
        super.send(packet, address, command, options);
    }

    @Override
    public final void vp_a(DeviceAddress address, String command, Options options, boolean deviceFlag, DeviceListener callback) {
        throw null;
    }
}
