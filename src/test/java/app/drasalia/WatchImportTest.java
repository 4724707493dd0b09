/*
 * Starts MainActivity in a Robolectric Host, registers watches described in JSON with Watches, and
 * calls the apths/evmero channel methods scan, readHistory, readBloodPressure, remember and
 * readConnected, checking their values, reply text or error codes. Records are given as a day
 * offset and clock time, and at() turns them into epoch milliseconds in the system zone, so the
 * expected readings hold on whatever day the tests run. Watches.reset and a new Host before each
 * test keep watches from one test out of the next.
 */
package app.drasalia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;

import com.solradex.tarumt.solradex.MainActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testhost.Host;
import testhost.Watches;

/**
 * The watch jobs of channel apths/evmero, driven through MainActivity against stand-in watches.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchImportTest {
    /**
     * WATCH is left unclosed so a test can append fields before closing it with "}"; READ names
     * the same watch as call arguments, with an accountId.
     */
    static final String WATCH = "{address:'AA:BB:CC:DD:EE:01', name:'Band One', pin:'1234'";
    static final String READ = "{address:'AA:BB:CC:DD:EE:01', name:'Band One', pin:'1234', accountId:'a'}";

    Host host;

    @Before
    public void setUp() {
        Watches.reset();
        host = new Host();
    }

    /**
     * Registers the given watch, starts the activity, then calls method with READ, so every call
     * aims at the first watch.
     */
    Host.Call read(String method, String watch) throws Exception {
        Watches.add(new JSONObject(watch));
        host.start(MainActivity.class);
        return host.call("apths/evmero", method, Host.args(READ));
    }

    /**
     * For example, at(1, 7, 10) is yesterday at 07:10 local time in epoch milliseconds.
     */
    static long at(int daysAgo, int hour, int minute) {
        return LocalDate.now().minusDays(daysAgo).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Keys follow the order of the reply text, since readHistory compares the whole reply as one
     * string.
     */
    static String pressure(long at, int systolic, int diastolic) {
        return "{\"at\":" + at + ",\"metric\":\"BLOOD_PRESSURE\",\"value\":" + systolic + ",\"secondary\":" + diastolic + "}";
    }

    @Test
    public void scanListsTheWatchesInRange() throws Exception {
        Watches.add(new JSONObject(WATCH + "}"));
        Watches.add(new JSONObject("{address:'AA:BB:CC:DD:EE:02', name:'Band Two'}"));
        host.start(MainActivity.class);

        List found = (List) host.call("apths/evmero", "scan", null).value();

        // Both sides become sets, so the order in which scan lists the watches does not matter.
        assertEquals(new HashSet<>(List.of(
                Map.of("address", "AA:BB:CC:DD:EE:01", "name", "Band One"),
                Map.of("address", "AA:BB:CC:DD:EE:02", "name", "Band Two"))), new HashSet<>(found));
    }

    @Test
    public void readHistoryImportsTheDailyRecordsSortedByTime() throws Exception {
        // Records are given out of order, and the reply is expected in time order: day 1 at 07:10,
        // day 1 at 21:05, then day 0 at 08:30.
        Host.Call call = read("readHistory", WATCH + ", days:2, records:[{day:0, time:'08:30', systolic:120, diastolic:80},"
                + "{day:1, time:'21:05', systolic:131, diastolic:85}, {day:1, time:'07:10', systolic:118, diastolic:76}]}");

        // originRows counts the three records read; without manual tags no manual history is
        // reported and no manual rows are read.
        assertEquals("{\"deviceName\":\"Band One\",\"diagnostics\":{\"manualHistorySupported\":false,\"manualTypes\":[],"
                + "\"originProtocolVersion\":0,\"originRows\":3,\"manualPressureRows\":0,\"manualGlucoseRows\":0},\"readings\":["
                + pressure(at(1, 7, 10), 118, 76) + "," + pressure(at(1, 21, 5), 131, 85) + "," + pressure(at(0, 8, 30), 120, 80)
                + "],\"supportedTypes\":[\"BLOOD_PRESSURE\"]}", call.text());
    }

    @Test
    public void readBloodPressureImportsTheOriginRecordsOfProtocolThree() throws Exception {
        // With originProtocolVersion 3 and a glucoseTag, one record is expected to yield two
        // readings at the same time, pressure and glucose.
        Host.Call call = read("readBloodPressure", WATCH + ", originProtocolVersion:3, glucoseTag:1, days:1,"
                + " records:[{day:0, time:'06:15', systolic:125, diastolic:82, glucose:5.6}]}");

        Map reply = (Map) call.value();
        // Glucose is compared as the float 5.6f widened to double, which is not exactly 5.6.
        assertEquals(List.of(Map.of("at", at(0, 6, 15), "metric", "BLOOD_PRESSURE", "value", 125, "secondary", 82),
                Map.of("at", at(0, 6, 15), "metric", "BLOOD_GLUCOSE", "value", (double) 5.6f)), reply.get("readings"));
        assertEquals(List.of("BLOOD_PRESSURE", "BLOOD_GLUCOSE"), reply.get("supportedTypes"));
    }

    @Test
    public void readConnectedUsesTheRememberedWatch() throws Exception {
        Watches.add(new JSONObject(WATCH + ", days:1, records:[{day:0, time:'09:00', systolic:122, diastolic:79}]}"));
        host.start(MainActivity.class);
        // Before any watch is remembered, readConnected fails with not_connected.
        assertEquals("not_connected", host.call("apths/evmero", "readConnected", Host.args("{accountId:'a'}")).errorCode());

        // After remember with READ, readConnected with only an accountId reads that watch.
        host.call("apths/evmero", "remember", Host.args(READ));
        Map reply = (Map) host.call("apths/evmero", "readConnected", Host.args("{accountId:'a'}")).value();

        assertEquals(List.of(Map.of("at", at(0, 9, 0), "metric", "BLOOD_PRESSURE", "value", 122, "secondary", 79)),
                reply.get("readings"));
    }

    @Test
    public void readHistoryAddsTheManualRecords() throws Exception {
        // The manual entries give times in epoch seconds, so the expected readings multiply them
        // by 1000.
        long now = System.currentTimeMillis() / 1000;
        Host.Call call = read("readHistory", WATCH + ", bloodPressureTag:3, glucoseTag:8, days:1,"
                + " manualPressure:[{at:" + (now - 7200) + ", systolic:119, diastolic:77}, {at:" + (now - 3600) + ", systolic:121, diastolic:78}],"
                + " manualGlucose:[{at:" + (now - 5400) + ", value:6.1}, {at:" + (now - 1800) + ", value:0}]}");

        Map reply = (Map) call.value();
        // Readings are expected in time order, at 7200, 5400 and 3600 seconds ago; the glucose
        // entry with value 0 from 1800 seconds ago is not among them.
        assertEquals(List.of(pressureMap((now - 7200) * 1000, 119, 77),
                Map.of("at", (now - 5400) * 1000, "metric", "BLOOD_GLUCOSE", "value", (double) 6.1f),
                pressureMap((now - 3600) * 1000, 121, 78)), reply.get("readings"));
        Map diagnostics = (Map) reply.get("diagnostics");
        // With both manual tags set, manual history is reported as supported for both types, and
        // each kind counts 2 rows even though only one glucose reading is returned.
        assertEquals(List.of(true, List.of("BLOOD_PRESSURE", "BLOOD_GLUCOSE"), 2, 2),
                List.of(diagnostics.get("manualHistorySupported"), diagnostics.get("manualTypes"),
                        diagnostics.get("manualPressureRows"), diagnostics.get("manualGlucoseRows")));
        assertEquals(List.of("BLOOD_PRESSURE", "BLOOD_GLUCOSE"), reply.get("supportedTypes"));
    }

    static Map pressureMap(long at, int systolic, int diastolic) {
        return Map.of("at", at, "metric", "BLOOD_PRESSURE", "value", systolic, "secondary", diastolic);
    }

    @Test
    public void aFailedManualReadFailsTheImport() throws Exception {
        // manualFails makes the watch fail its manual read, and the whole call is expected to fail
        // with read_failed instead of returning the other readings.
        Host.Call call = read("readHistory", WATCH + ", bloodPressureTag:3, days:1, manualFails:true}");

        assertEquals("error read_failed: The watch could not return its manual blood pressure history. Try again.", call.text());
    }

    @Test
    public void readHistoryOfAWatchAnotherAppKeepsConnectedImportsItsRecords() throws Exception {
        // Registers the watch as a GATT device that is already connected, and readHistory is still
        // expected to import its record.
        BluetoothManager manager = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class);
        shadowOf(manager).addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED,
                manager.getAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01"));

        Host.Call call = read("readHistory", WATCH + ", days:1, records:[{day:0, time:'09:00', systolic:122, diastolic:79}]}");

        assertEquals(List.of(pressureMap(at(0, 9, 0), 122, 79)), ((Map) call.value()).get("readings"));
    }
}
