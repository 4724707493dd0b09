// Stand-in for Jieli's classic bond host (Jieli SDK, not served by any registry).
package app.browse;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.session.Container;
import bluetooth3.PairThread;
import callbacks.CallbackRegistry;
import listener.BondListener;

/**
 * Bonds classic devices on its shared pair thread and tells its bond listeners (bondCallbacks, a
 * CallbackRegistry of listener.BondListener) of each bond change, of the adapter being switched
 * on or off, and of a bond that could not be started. A bond that ends wakes the pair thread for
 * its next device.
 */
public final class PairingHost {
    public final Object bondCallbacks = new CallbackRegistry();
    public Thread pairThread;

    public PairingHost(Context context, BondListener listener) {
        ((CallbackRegistry) bondCallbacks).listeners.add(listener);
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onBroadcast(intent);
            }
        };
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    void onBroadcast(Intent intent) {
        if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
            for (Object listener : ((CallbackRegistry) bondCallbacks).listeners) {
                ((BondListener) listener).onBondStateChanged(device, state);
            }
            // Bonded or not, the bond in progress is over: the pair thread goes on to its next
            // device.
            if (state != BluetoothDevice.BOND_BONDING && pairThread instanceof PairThread) {
                ((PairThread) pairThread).signalDevice(device);
            }
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            int previous = intent.getIntExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, BluetoothAdapter.STATE_OFF);
            for (Object listener : ((CallbackRegistry) bondCallbacks).listeners) {
                ((BondListener) listener).onBluetoothStateChanged(state == BluetoothAdapter.STATE_ON,
                        previous == BluetoothAdapter.STATE_ON);
            }
        }
    }

    /** A bond was started for device; its end arrives as a bond state broadcast. */
    public void notifyPairStarted(BluetoothDevice device) {
    }

    /** The device failed (its data did not come in time): every listener hears it as a bond error. */
    public void notifyError(BluetoothDevice device, app.protocol2.ErrorInfo error) {
        notifyPairError(device, new Container(error.code, error.message));
    }

    /** No bond could be started for device: every listener is told, with result. */
    public void notifyPairError(BluetoothDevice device, Container result) {
        for (Object listener : ((CallbackRegistry) bondCallbacks).listeners) {
            ((BondListener) listener).onBondError(device, result);
        }
    }
}
