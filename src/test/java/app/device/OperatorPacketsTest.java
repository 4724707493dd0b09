/*
 * Drives IndexSender, CommandSender and SportSyncHandler against a DeviceAddress that records each
 * written value, and compares what they send with 20-byte arrays from packet(), which leaves every
 * byte past the listed head at zero.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.media.dispatch.DeviceAddress;
import app.model.AbstractPayload;

/**
 * The requests the watch operators build.
 */
public class OperatorPacketsTest {
    private final List<byte[]> written = new ArrayList<>();
    private final DeviceAddress client = (mac, service, characteristic, value, response) -> written.add(value);

    /**
     * Each head value is cast to a byte and placed from index 0; more than 20 values would throw.
     */
    static byte[] packet(int... head) {
        byte[] packet = new byte[20];
        for (int i = 0; i < head.length; i++) {
            packet[i] = (byte) head[i];
        }
        return packet;
    }

    @Test
    public void indexRequestAsksForTheFirstIndexLowByteFirstAndNothingForNoIndex() {
        IndexSender sender = new IndexSender();
        // An empty index array is expected to write nothing.
        sender.startRequest(client, "AA:BB:CC:DD:EE:FF", code -> { }, new int[0]);
        assertEquals(0, written.size());

        sender.startRequest(client, "AA:BB:CC:DD:EE:FF", code -> { }, new int[] {300, 7});
        assertEquals(1, written.size());
        // 300 is 0x012C, so bytes 3 and 4 hold 0x2C then 0x01; only the first index, 300, is in
        // this packet.
        assertArrayEquals(packet(0x93, 6, 1, 0x2C, 0x01), written.get(0));
    }

    @Test
    public void settingsRecordGoesOutInPagedFrames() {
        CommandSender sender = new CommandSender();
        sender.header = (byte) 0xA0;
        sender.tag20Value = 5;
        sender.tag22Value = 9;
        sender.vp_a(new AbstractPayload() {
            @Override
            public String toString() {
                return "payload";
            }
        }, client, "AA:BB:CC:DD:EE:FF", code -> { });
        // One page of one: the record is its header, its length (7, low byte first) and the two
        // tagged fields.
        assertEquals(1, written.size());
        // The record length 7 counts the whole record: the 0xA0 header, the two length bytes and
        // the two two-byte tagged fields taken from tag20Value and tag22Value.
        assertEquals(Arrays.toString(packet(0x72, 1, 1, 1, 0xA0, 7, 0, 20, 5, 22, 9)),
                Arrays.toString(written.get(0)));
    }

    @Test
    public void sportSyncStartAsksForTheFirstPacketOfItsMode() {
        new SportSyncHandler().startRead(client, "AA:BB:CC:DD:EE:FF", code -> { }, 2, null);
        // The mode passed to startRead, 2, is expected at byte 3.
        assertArrayEquals(packet(0x93, 8, 1, 2), written.get(0));
    }
}
