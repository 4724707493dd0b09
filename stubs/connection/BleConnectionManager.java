// Stand-in for the Nordic BLE library's BleManager (the shrunk copy bundled in the app; not one to one with the served library).
package connection;

import android.util.Log;

import no.nordicsemi.android.ble.m_2;

import java.util.ArrayDeque;

/**
 * Runs one BLE connection's requests in order from its queue and logs what happens.
 */
public class BleConnectionManager {
    public final ArrayDeque<m_2> requestHandler = new ArrayDeque<>();

    /**
     * This writes to Logcat, while Nordic's BleManager.log does nothing unless overridden.
     */
    public void log(int priority, String message) {
        Log.println(priority, "BleManager", message);
    }
}
