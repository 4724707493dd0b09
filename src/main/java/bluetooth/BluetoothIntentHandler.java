/*
 * Turns one of three Bluetooth broadcast kinds into messages for listeners, chosen by type: 0 for
 * the connect-status action, 1 for bond state changes, and any other value for adapter on/off
 * state. k gives the actions the handler answers, and the receiver uses them both to build its
 * filter and to route each intent. p reads the intent's extras into a two-item Object array and,
 * for each item that l returns for the matching listener class, sends message 1 with that array to
 * the item's s. Connect status carries the address and status, bond state carries the device
 * address and new bond state, and adapter state carries the old and new state after logging them
 * by name.
 */
package bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import app.media.dispatch.c_2;
import app.media.dispatch.d_2;
import app.media.dispatch.e_2;

import c1.z_2;

import java.util.Arrays;
import java.util.List;

public final class BluetoothIntentHandler extends z_2 {

    /**
     * Set once; 0 and 1 have their own branches in k and p, and any other value means adapter
     * state.
     */
    public final int type;

    public BluetoothIntentHandler(eb.b_2 actionHandler, int type) {
        super(actionHandler);
        this.type = type;
    }

    /**
     * Custom action string matched as it stands against incoming intents.
     */
    public static final String[] connectStatusActions = {"action.connect_status_changed"};

    public static final String[] bondStateActions = {BluetoothDevice.ACTION_BOND_STATE_CHANGED};

    public static final String[] adapterStateActions = {BluetoothAdapter.ACTION_STATE_CHANGED};

    @Override
    public final List k() {

        // Type 2, or any other value outside 0 and 1, gets the adapter state action.
        switch (type) {

            case 0:

                return Arrays.asList(connectStatusActions);
            case 1:

                return Arrays.asList(bondStateActions);
        }

        return Arrays.asList(adapterStateActions);

    }

    @Override
    public final void p(Intent intent) {

        switch (type) {

            case 0: // status changed:
                String mac = intent.getStringExtra("extra.mac");
                // A missing status extra is read as 0.
                int status = intent.getIntExtra("extra.status", 0);
                t8.a_2.h(String.format("onConnectStatusChanged for %s, status = %d", mac, status));

                // Each listener gets its own message 1 holding the same mac and status array.
                for (Object item : l(e_2.class)) {

                    o8.a_2 dispatcher = (o8.b_2) item;
                    dispatcher.s.obtainMessage(1, new Object[]{mac, status}).sendToTarget();
                }
                break;

            case 1: // BOND_STATE_CHANGED

                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A missing bond state extra is read as -1.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                // An intent without a device sends no message, so listeners never see a null
                // address.
                if (null != bluetoothDevice) {

                    String addr = bluetoothDevice.getAddress();

                    for (Object item : l(d_2.class)) {

                        o8.a_2 dispatcher = (o8.b_2) item;
                        dispatcher.s.obtainMessage(1, new Object[]{addr, bondState}).sendToTarget();
                    }
                }
                break;

            default: // STATE_CHANGED

                int newState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                int oldState = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, 0);

                // Values outside the four adapter states, including the 0 given when the extra is
                // missing, are logged as "unknown".
                String oldStateStr = "unknown";
                switch (oldState) {
                    case BluetoothAdapter.STATE_OFF:
                        oldStateStr = "state_off";
                        break;
                    case BluetoothAdapter.STATE_ON:
                        oldStateStr = "state_on";
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        oldStateStr = "state_turning_off";
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        oldStateStr = "state_turning_on";
                        break;
                }

                String newStateStr = "unknown";
                switch (newState) {
                    case BluetoothAdapter.STATE_OFF:
                        newStateStr = "state_off";
                        break;
                    case BluetoothAdapter.STATE_ON:
                        newStateStr = "state_on";
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        newStateStr = "state_turning_off";
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        newStateStr = "state_turning_on";
                        break;
                }

                t8.a_2.h("state changed: " + oldStateStr + " -> " + newStateStr);

                for (Object item : l(c_2.class)) {

                    o8.a_2 dispatcher = (o8.b_2) item;
                    // The raw integer states are sent, not the names, so listeners get the numeric
                    // values even when the log shows "unknown".
                    dispatcher.s.obtainMessage(1, new Object[]{oldState, newState}).sendToTarget();
                }
                break;
        }

    }
}
