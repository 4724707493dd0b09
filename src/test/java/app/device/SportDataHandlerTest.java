/*
 * Feeds SportDataHandler numbered packets and checks what SportDataListener hears: a progress
 * value for a packet that is not the last, and once the last packet arrives, either one sport
 * record with its header or one multi-sport record with its blocks. PrefsHolder.preferences is
 * cleared before and after each test, so each starts with it unset.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listener.SportDataListener;
import app.model.SportModelOriginHeadData;
import app.model.SportOriginModel;
import prefs.PrefsHolder;

/**
 * The sport-mode records the watch sends in numbered packets, and what the listener hears of them.
 */
@RunWith(RobolectricTestRunner.class)
public class SportDataHandlerTest {
    private final List<Float> progress = new ArrayList<>();
    private final List<SportModelOriginHeadData> heads = new ArrayList<>();
    private final List<List<SportOriginModel>> records = new ArrayList<>();
    /**
     * Both record kinds go into records, but only onSportRecord fills heads, so an empty heads
     * list shows a record came by the multi-sport path.
     */
    private final SportDataListener listener = new SportDataListener() {
        @Override
        public void onProgress(float value) {
            progress.add(value);
        }

        @Override
        public void onMultiSportRecord(List<SportOriginModel> samples) {
            records.add(samples);
        }

        @Override
        public void onSportRecord(SportModelOriginHeadData head, List<SportOriginModel> models) {
            heads.add(head);
            records.add(models);
        }
    };
    private SportDataHandler handler;

    @Before
    public void setUp() {
        PrefsHolder.preferences = null;
        handler = new SportDataHandler();
        handler.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        PrefsHolder.preferences = null;
    }

    /** A 20-byte packet: number and total low byte first, then body from byte 5. */
    private static byte[] packet(int number, int total, int... body) {
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xD4;
        packet[1] = (byte) number;
        // Only the low bytes of number and total are set and bytes 2 and 4 stay zero, so both must
        // be below 256.
        packet[3] = (byte) total;
        for (int i = 0; i < body.length; i++) {
            packet[5 + i] = (byte) body[i];
        }
        return packet;
    }

    @Test
    public void aPacketBeforeTheLastIsHeardAsProgress() {
        // Packet 1 of 4 is not the last, so one progress value is heard and no record.
        handler.readPacket(packet(1, 4), listener);
        assertEquals(1, progress.size());
        assertTrue(records.isEmpty());
    }

    @Test
    public void aWholeSportRecordIsHeardWithItsHeaderAndMinutes() {
        // Three header packets: 2024-05-06 07:08:09 to 07:38:09, years low byte first.
        handler.readPacket(packet(1, 4, 0, 0, 0xE8, 0x07, 5, 6, 7, 8, 9, 0xE8, 0x07, 5, 6, 7, 38), listener);
        // Packets 2 and 3 are expected to finish the header without a callback beyond progress.
        handler.readPacket(packet(2, 4, 0, 9), listener);
        handler.readPacket(packet(3, 4), listener);
        // One minute: heart rate 90 (byte 6), oxygen 97 (byte 15).
        handler.readPacket(packet(4, 4, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 97), listener);

        // The fourth packet of four ends the transfer, so the header and minutes arrive together.
        assertEquals(1, heads.size());
        assertEquals("2024-05-06 07:08:09", heads.get(0).startTime.formatDateTime());
        assertEquals("2024-05-06 07:38:09", heads.get(0).stopTime.formatDateTime());
        // With one minute of data the average heart rate equals that minute's 90.
        assertEquals(90, heads.get(0).averRate);
        assertEquals(1, records.get(0).size());
        assertEquals(90, records.get(0).get(0).heartRate);
        assertEquals(97, records.get(0).get(0).oxygen);
    }

    @Test
    public void aWholeMultiSportRecordIsHeardWithItsBlocks() {
        // MULTSPORTMODEL_TYPE 4 in the "vpsdk" preferences sends the data down the multi-sport
        // path, and the block is expected to carry that 4 as its modelType.
        RuntimeEnvironment.getApplication().getSharedPreferences("vpsdk", 0).edit()
                .putInt("MULTSPORTMODEL_TYPE", 4).commit();
        // The 55-byte head (0xA1, its length 53, start and end in epoch seconds low byte first),
        // one 16-byte 0xA2 block with heart rate 80 at its byte 2, and two closing bytes.
        byte[] record = new byte[76];
        // The head length byte 53 plus its own two bytes gives the 55-byte head, so the 0xA2 block
        // begins at index 55.
        record[0] = (byte) 0xA1;
        record[1] = 53;
        int start = 1714979289;
        // The end lies 1800 seconds, thirty minutes, after the start.
        int end = start + 1800;
        for (int i = 0; i < 4; i++) {
            record[4 + i] = (byte) (start >> (8 * i));
            record[8 + i] = (byte) (end >> (8 * i));
        }
        record[55] = (byte) 0xA2;
        record[56] = 16;
        record[58 + 2] = 80;
        // Six packets of up to 15 record bytes each.
        for (int n = 1; n <= 6; n++) {
            // Packet n carries record bytes from (n - 1) * 15; 76 bytes fill five packets with 75
            // and leave 1 for the sixth.
            int from = (n - 1) * 15;
            // The sixth packet is only 6 bytes long, so the handler has to take packets shorter
            // than 20.
            byte[] packet = new byte[5 + Math.min(15, record.length - from)];
            packet[0] = (byte) 0xD4;
            packet[1] = (byte) n;
            // Every packet names 6 as the total, so packet 6 ends the transfer.
            packet[3] = 6;
            System.arraycopy(record, from, packet, 5, packet.length - 5);
            handler.readPacket(packet, listener);
        }

        // One record and no header show the multi-sport path was taken; its single block has heart
        // rate 80 from byte 2 of its body.
        assertEquals(1, records.size());
        assertTrue(heads.isEmpty());
        assertEquals(1, records.get(0).size());
        assertEquals(80, records.get(0).get(0).heartRate);
        assertEquals(4, records.get(0).get(0).modelType);
    }
}
