/*
 * Feeds DeviceMessageHandler a watch's app switch list through readPacket, then sets one switch
 * and checks the frames it writes back.
 */
package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.dispatch.DeviceAddress;
import health.FeatureSupport;

/**
 * The app switch list the watch sends, and the switch list written back.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMessageHandlerTest {
    private final List<byte[]> written = new ArrayList<>();
    /**
     * Collects every value the handler writes, in order, so the test can inspect the frames.
     */
    private final DeviceAddress client = (mac, service, characteristic, value, response) -> written.add(value);

    private static DeviceMessageHandler handler(int type) {
        DeviceMessageHandler handler = new DeviceMessageHandler(type);
        // Gives the handler the Robolectric application as its context before readPacket runs.
        handler.appContext = RuntimeEnvironment.getApplication();
        return handler;
    }

    @Test
    public void aSwitchSetAfterAOnePartListWritesAllSeventeenIds() {
        DeviceMessageHandler handler = handler(1);
        byte[] list = new byte[20];
        list[3] = 85;
        list[4] = 1;
        list[5] = 115;
        list[6] = 64;
        list[7] = 1;
        list[8] = 1;
        list[9] = 1;
        list[10] = 2;
        // A 20-byte list with only bytes 3 to 10 set; the rest stay zero.
        handler.readPacket(list, null);

        handler.setAppSwitch(client, "AA:BB:CC:DD:EE:FF", code -> { }, 3, FeatureSupport.SUPPORT_OPEN);
        // 17 switch bytes: 11 in the first 20-byte frame, 6 in the second.
        assertEquals(2, written.size());
        // Offsets 9 to 20 hold the 11 switch bytes of the first frame.
        assertArrayEquals(new byte[] {1, 2, 1, 0, 0, 0, 0, 0, 0, 0, 0},
                Arrays.copyOfRange(written.get(0), 9, 20));
        // Nine header bytes plus the six remaining switch bytes make 15.
        assertEquals(15, written.get(1).length);
    }
}
