/*
 * Runs a mode-1 CommandRouter with the is_detecting_bp preference set, feeds it two 0x90 packets,
 * and compares the text of each BloodPressureData its listener gets, plus the state of that
 * preference afterwards.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppSupport;
import app.core.MediaCodecHelper;
import listener.BpResultListener;
import testhost.Watches;

/**
 * The blood-pressure packets a detecting router (mode 1) hands to its listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandRouterTest {
    private final List<String> heard = new ArrayList<>();
    /**
     * The listener keeps data.toString(), so whole readings are compared as strings.
     */
    private final BpResultListener listener = data -> heard.add(data.toString());
    private final CommandRouter router = new CommandRouter(1);

    @Before
    public void setUp() {
        Watches.reset();
        router.appContext = RuntimeEnvironment.getApplication();
        MediaCodecHelper.getInstance(router.appContext);
        MediaCodecHelper.putBooleanPref("is_detecting_bp", true);
    }

    @Test
    public void aReadingAndAFlaggedPacketReachTheListener() {
        // Pressures 120 and 80 sit at bytes 1 and 2; this packet is expected to arrive as a
        // finished reading with progress 100 and to clear is_detecting_bp.
        router.readPacket(new byte[] {(byte) 0x90, 120, 80, 40, 1, 0}, listener);
        assertEquals(List.of("BloodPressureData{status=1, highPressure=120, lowPressure=80, progress=100}"), heard);
        assertFalse(AppSupport.getSpBoolean("is_detecting_bp"));

        // The preference is set again because the first reading cleared it.
        MediaCodecHelper.putBooleanPref("is_detecting_bp", true);
        // This seven-byte packet has byte 5 set to 1 and is expected with zero pressures and
        // progress 60.
        router.readPacket(new byte[] {(byte) 0x90, 0, 0, 60, 1, 1, 0}, listener);
        assertEquals("BloodPressureData{status=1, highPressure=0, lowPressure=0, progress=60}", heard.get(1));
    }
}
