/*
 * Sends sync replies for one device into CallbackHandler, and records what the listener on the
 * BleClient dispatcher hears and which config CallbackDispatcher keeps. The listener writes ready
 * flags and errors as text, so each test compares one ordered list.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.browse.BleClient;
import app.dispatch.CallbackDispatcher;
import app.protocol2.ErrorInfo;

import bluetooth.packets.PacketListener;
import browsing.BrowseCallback;
import device.DeviceConfig;
import sync.SyncResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reply to the device-info sync: the config it brings, and what the client's listeners hear. */
@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerTest {
    private final BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
    private final List<String> heard = new ArrayList<>();
    private BleClient client;

    @Before
    public void setUp() {
        // Clears the shared dispatcher instance so a config kept by one test cannot carry into the
        // next.
        CallbackDispatcher.instance = null;
        client = new BleClient();
        client.dispatcher.addListener(new Listener());
    }

    @Test
    public void theFirstConfigIsKeptAndTheDeviceIsReady() {
        reply(0, config(9));
        reply(0, config(3));
        // The later config, with type 3, does not replace the first one, with type 9.
        assertEquals(9, CallbackDispatcher.getInstance().getDeviceConfig(device).deviceType);
        // Each reply still reports ready, even the one whose config is dropped.
        assertEquals(List.of("ready true", "ready true"), heard);
    }

    @Test
    public void aReplyWithoutConfigOrWithAnErrorStatusFailsTheDevice() {
        reply(0, null);
        reply(5, config(9));
        // Each failure is one error event followed by ready false, and op 7 matches the 7 the
        // reply is built with.
        assertEquals(List.of("error 12289 op 7", "ready false", "error 12292 op 7", "ready false"), heard);
        // No config is stored when every reply fails.
        assertEquals(null, CallbackDispatcher.getInstance().getDeviceConfig(device));
    }

    private void reply(int status, DeviceConfig config) {
        SyncResponse response = new SyncResponse(7, 1, "sync");
        response.status = status;
        response.response = config;
        // A new handler is made for each reply, yet the first config stays, so the kept state
        // lives in the dispatcher.
        new CallbackHandler(client, 0).onCommandResponse(device, response);
    }

    private static DeviceConfig config(int deviceType) {
        DeviceConfig config = new DeviceConfig();
        config.deviceType = deviceType;
        return config;
    }

    private final class Listener implements BrowseCallback, PacketListener {
        @Override
        public void onFlagChanged(BluetoothDevice changed, boolean flag) {
            heard.add("ready " + flag);
        }

        @Override
        public void onReceive(BluetoothDevice failed, ErrorInfo error) {
            heard.add("error " + error.code + " op " + error.subCode);
        }

        @Override
        public void onBrowse(BluetoothDevice browsed) {
        }

        @Override
        public void onBrowseDone(BluetoothDevice browsed) {
        }

        @Override
        public void onPacket(BluetoothDevice from, int status, byte[] packetData) {
        }
    }
}
