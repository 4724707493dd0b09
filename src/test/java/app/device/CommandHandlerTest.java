/*
 * Builds CommandHandler with different numbers and records every value written through the
 * DeviceAddress lambda, then checks how many packets each builder sends, what bytes they hold, and
 * which short replies reach their listeners.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.media.dispatch.DeviceAddress;
import contact.Contact;
import model.AlarmClock;
import response.DetectResponse;
import response.ModeResponse;
import response.ScreenStyleResponse;

/**
 * The packets the command dispatcher builds and the short replies it reads.
 */
public class CommandHandlerTest {
    private final List<byte[]> written = new ArrayList<>();
    /**
     * Each write appends its value array, so written.size() counts packets and written.get(i)
     * gives their bytes.
     */
    private final DeviceAddress client = (mac, service, characteristic, value, response) -> written.add(value);

    @Test
    public void contactListGoesOutAsOnePacketPerContact() {
        new CommandHandler(19).vp_c(client, "AA:BB:CC:DD:EE:FF", null,
                Arrays.asList(new Contact(), new Contact()));
        assertEquals(2, written.size());
        assertEquals((byte) 0xC8, written.get(0)[0]);
    }

    @Test
    public void alarmPacketKeepsItsIndexLowByteFirst() {
        new CommandHandler(18).vp_a(client, "AA:BB:CC:DD:EE:FF", null, new AlarmClock(), 0x0102);
        assertEquals(1, written.size());
        // The index 0x0102 is expected split low byte first: 0x02 at byte 15, then 0x01 at byte
        // 16.
        assertEquals(2, written.get(0)[15]);
        assertEquals(1, written.get(0)[16]);
    }

    @Test
    public void shortModeScreenStyleAndDetectRepliesAreReadAsFarAsTheyReach() {
        int[] heard = new int[1];
        // Only the mode and screen-style lambdas count, so a total of 2 means each of those short
        // replies was heard once; the four-byte detect reply only has to be read without throwing.
        new CommandHandler(3).readPacket(new byte[10], (ModeResponse) () -> heard[0]++);
        new CommandHandler(4).readPacket(new byte[] {0, 1, 0, 2}, (ScreenStyleResponse) () -> heard[0]++);
        new CommandHandler(27).readPacket(new byte[] {0, 1, 2, 3}, new DetectResponse() { });
        assertEquals(2, heard[0]);
    }
}
