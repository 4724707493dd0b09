/*
 * Checks three device records built from raw bytes.
 */
package device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import device.protocol.UserInfo;
import net.renvatec.SettingPacket;
import setting.DeviceStatus;

import org.junit.Test;

public class DeviceRecordsTest {
    @Test
    public void userInfoReadsTwoByteFieldsHighByteFirstAndStopsWhereTheDataEnds() {
        // 0x00AF is 175, 0x0046 is 70 and 0x07E8 is 2024; the seventh byte gives month 5, and day,
        // with no byte left to read, stays 0.
        UserInfo info = new UserInfo(new byte[] {0x00, (byte) 0xAF, 0x00, 0x46, 0x07, (byte) 0xE8, 5});
        assertEquals(175, info.height);
        assertEquals(70, info.weight);
        assertEquals(2024, info.year);
        assertEquals(5, info.month);
        assertEquals(0, info.day);
    }

    @Test
    public void bellArgsSplitAtEachLengthByteAndStopAtAnEmptyEntry() {
        // Each entry keeps its own length byte: 2 takes 10 and 11, 1 takes 12, and then 0 ends the
        // list, so the trailing 9 is never read.
        ReadRtcBellArgsResponse response = new ReadRtcBellArgsResponse(new byte[] {2, 10, 11, 1, 12, 0, 9});
        assertEquals(2, response.bellArgs.size());
        assertArrayEquals(new byte[] {2, 10, 11}, response.bellArgs.get(0).data);
        assertArrayEquals(new byte[] {1, 12}, response.bellArgs.get(1).data);
    }

    @Test
    public void settingPacketSendsTheSettingAsItWasReceived() {
        byte[] received = {7, 1, 2, 3};
        assertArrayEquals(received, new SettingPacket(new DeviceStatus(received)).toBytes());
    }
}
