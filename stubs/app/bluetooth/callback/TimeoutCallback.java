// Stand-in for the timeout handlers of Jieli's Bluetooth managers (Jieli SDK, not served by any registry).
package app.bluetooth.callback;

import android.os.Handler;
import android.os.Message;

import bluetooth3.BluetoothConnector;

/**
 * Handles the timeout messages of one manager, chosen by kind: 3 is a classic connector, whose
 * message 26145 ends the attempt in flight as failed. Other messages are left unhandled.
 */
public final class TimeoutCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public TimeoutCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 3 && message.what == 26145) {
            BluetoothConnector connector = (BluetoothConnector) owner;
            if (connector.pendingDevice != null) {
                connector.notifyResult(connector.pendingDevice, 0);
            }
            return true;
        }
        return false;
    }
}
