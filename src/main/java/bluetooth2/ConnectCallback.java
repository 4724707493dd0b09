/*
 * Forwards data-link callbacks to a ConnectionManager by posting a StateEvent on its dispatcher:
 * code 6 for each incoming data packet and 5 for each result. The packet and result contents are
 * not passed on.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;

import link.StateEvent;

import listener.DataListener;

import ble.ota.session.DataPacket;

import app.session.Container;

import java.util.Objects;

public final class ConnectCallback implements DataListener {
    public final ConnectionManager manager;

    public ConnectCallback(ConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onData(BluetoothDevice blueDevice, DataPacket dataPacket) {
        this.manager.dispatcher.post(new StateEvent(6));
    }

    @Override
    public void onResult(Container result) {
        Objects.toString(result);
        this.manager.dispatcher.post(new StateEvent(5));
    }
}
