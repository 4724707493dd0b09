/*
 * Starts ResponsePacketHandler with arrays of ids and follows what it writes and what its listener
 * gets: an array holding only 0 ends at once, while ids 300 and 7 take two replies before the read
 * ends.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.dispatch.DeviceAddress;

/**
 * The ECG records read one serial id at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponsePacketHandlerTest {
    private final List<byte[]> written = new ArrayList<>();
    private final DeviceAddress client = (mac, service, characteristic, value, response) -> written.add(value);

    private final List<List> heard = new ArrayList<>();
    private final ResponsePacketHandler handler = new ResponsePacketHandler();

    @Test
    public void noIdToReadGivesAnEmptyListAndAsksNothing() {
        handler.appContext = RuntimeEnvironment.getApplication();
        // With {0} the listener gets one empty list and no request is written.
        handler.start(client, "AA:BB:CC:DD:EE:FF", code -> { }, new int[] {0}, false, heard::add);

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).isEmpty());
        assertEquals(0, written.size());
    }

    @Test
    public void theLastIdsGroupEndsTheReadWithItsResults() {
        handler.appContext = RuntimeEnvironment.getApplication();
        handler.start(client, "AA:BB:CC:DD:EE:FF", code -> { }, new int[] {300, 7}, false, heard::add);
        // A reply zeroed except byte 2, set to 3; the test expects it to add no record and only
        // move the read on.
        byte[] skipped = new byte[20];
        skipped[2] = 3;
        handler.handler(skipped);
        // After the first reply two requests have gone out and no result has been heard yet.
        assertEquals(2, written.size());
        assertEquals(0, heard.size());

        handler.handler(skipped);
        // The second reply ends the read with one empty list and writes no further request.
        assertEquals(List.of(List.of()), heard);
        assertEquals(2, written.size());
    }
}
