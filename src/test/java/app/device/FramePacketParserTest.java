/*
 * Parses one RR-interval header frame and checks that its listener gets exactly one RRIntervalData
 * whose fields are taken from fixed byte positions of that frame.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.model.RRIntervalData;
import listener.RRIntervalDataListener;

/**
 * The RR-interval frames the watch notifies.
 */
public class FramePacketParserTest {
    @Test
    public void headerFrameGivesItsBlockToTheListener() {
        List<RRIntervalData> heard = new ArrayList<>();
        RRIntervalDataListener listener = heard::add;
        // Block 1 of packet 3, frame 0 of 2: day state 1, 2024-05-06 07:08:09, four samples.
        byte[] frame = {0x00, 1, 0, 3, 0, 0, 2, 1, 24, 5, 6, 7, 8, 9, 4, 0, 10, 20, 30, 40};
        // Block number comes from byte 1, total from byte 3, day state from byte 7, and the four
        // samples from the last four bytes, one byte each.
        new FramePacketParser().readPacket(frame, listener);

        assertEquals(1, heard.size());
        RRIntervalData block = heard.get(0);
        assertEquals(1, block.blockNumber);
        assertEquals(3, block.totalBlock);
        assertEquals(1, block.dayState);
        // The frame holds the year as 24, and the parser is expected to give it back as 2024.
        assertEquals(2024, block.date.year);
        assertEquals(9, block.date.second);
        assertArrayEquals(new int[] {10, 20, 30, 40}, block.data);
    }
}
