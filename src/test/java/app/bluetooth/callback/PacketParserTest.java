/*
 * Checks how PacketParser.packBasePacket frames a reply packet, and that it refuses a packet whose
 * stated length does not match its parameters.
 */
package app.bluetooth.callback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import app.protocol.BasePacket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PacketParserTest {
    private static BasePacket reply(int paramLen, byte[] data) {
        BasePacket packet = new BasePacket();
        packet.type = 0;
        packet.opCode = 5;
        packet.status = 1;
        packet.opCodeSn = 9;
        packet.paramLen = paramLen;
        packet.paramData = data;
        return packet;
    }

    @Test
    public void replyFrameCarriesItsTwoByteParameterLength() {
        byte[] frame = PacketParser.packBasePacket(reply(4, new byte[]{0x11, 0x22}));
        // The frame is head FE DC BA, then 0x00 and opcode 5, then the length 0x0004 high byte
        // first. The length counts status 1, sequence 9 and the two data bytes, which come next,
        // followed by end byte EF.
        assertArrayEquals(new byte[]{(byte) 0xFE, (byte) 0xDC, (byte) 0xBA, 0x00, 0x05, 0x00, 0x04, 0x01, 0x09,
                0x11, 0x22, (byte) 0xEF}, frame);
    }

    @Test
    public void lengthThatDisagreesWithTheParametersGivesNoFrame() {
        assertNull(PacketParser.packBasePacket(reply(5, null)));
    }
}
