/*
 * Runs MainActivity under a test host with configured watches, calls the apths/evmero channel and
 * compares the error text each failure returns. Each test clears the watch list first; read
 * registers one watch, starts the activity and asks for its history with the given PIN.
 */
package app.drasalia;

import static org.junit.Assert.assertEquals;

import com.solradex.tarumt.solradex.MainActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testhost.Host;
import testhost.Watches;

/**
 * The rules the watch jobs rest on and the errors they answer with.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchImportErrorsTest {
    /**
     * Left without its closing brace so each test can append extra watch fields before adding it.
     */
    static final String WATCH = "{address:'AA:BB:CC:DD:EE:01', name:'Band One', pin:'1234'";

    Host host;

    @Before
    public void setUp() {
        Watches.reset();
        host = new Host();
    }

    String read(String watch, String pin) throws Exception {
        Watches.add(new JSONObject(watch));
        host.start(MainActivity.class);
        // Address and name match WATCH, so only the PIN varies between tests.
        return host.call("apths/evmero", "readHistory",
                Host.args("{address:'AA:BB:CC:DD:EE:01', name:'Band One', pin:'" + pin + "', accountId:'a'}")).text();
    }

    @Test
    public void oneOperationRunsAtATimeAndCancelEndsIt() throws Exception {
        Watches.add(new JSONObject(WATCH + "}"));
        host.start(MainActivity.class);
        // The scan is started with send and left running, so the second scan and the cancel arrive
        // while it is active.
        Host.Call scan = host.send("apths/evmero", "scan", null);
        Host.Call second = host.call("apths/evmero", "scan", null);
        Host.Call cancel = host.call("apths/evmero", "cancel", null);

        // Cancel itself answers null, and the running scan then ends with the cancelled error.
        assertEquals(List.of("error busy: A watch operation is already running.", "null",
                "error cancelled: Watch import was cancelled."), List.of(second.text(), cancel.text(), scan.text()));
    }

    @Test
    public void aRefusedPermissionFailsTheScan() throws Exception {
        // The refusal is set before the activity starts.
        host.permissions("refuse");
        host.start(MainActivity.class);

        assertEquals("error permission: Allow Nearby devices access to find and read your watch.",
                host.call("apths/evmero", "scan", null).text());
    }

    @Test
    public void bluetoothOffFailsTheRead() throws Exception {
        // Bluetooth is turned off before read starts the activity.
        host.bluetooth(false);

        assertEquals("error bluetooth_off: Turn on Bluetooth, then try again.", read(WATCH + "}", "1234"));
    }

    @Test
    public void aPinOfThreeDigitsIsRefused() throws Exception {
        // 123 has only three digits, so it is refused even though the watch's PIN 1234 begins with
        // it.
        assertEquals("error invalid_watch: Select a watch and enter its four-digit PIN.", read(WATCH + "}", "123"));
    }

    @Test
    public void aWrongPinFailsTheConfirmation() throws Exception {
        // 4321 has four digits but is not the watch's PIN.
        assertEquals("error confirmation: Confirm the connection on your watch, then try again.", read(WATCH + "}", "4321"));
    }

    @Test
    public void aWatchThatStopsAnsweringTimesOut() throws Exception {
        assertEquals("error timeout: The watch did not finish responding. Disconnect it from its companion app, keep it nearby and try Bluetooth again.",
                read(WATCH + ", silent:true}", "1234"));
    }

    @Test
    public void aWatchWithoutPressureOrGlucoseIsUnsupported() throws Exception {
        // A blood pressure tag of 0 and no glucose tag leave the watch with neither reading.
        assertEquals("error unsupported: This firmware does not support the readings used by HealthGuide.",
                read(WATCH + ", bloodPressureTag:0}", "1234"));
    }
}
