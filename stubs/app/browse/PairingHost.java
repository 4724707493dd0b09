// Stand-in for Jieli's classic bond host, merged by the shrinker with the data-wait helper of its RCSP
// client (Jieli SDK, not served by any registry).
package app.browse;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.protocol2.ErrorInfo;
import app.session.Container;
import app.task2.DeviceEventCallback;
import app.task2.MessageCallback;
import ble.callback.ResultCallback;
import bluetooth3.PairThread;
import callbacks.CallbackRegistry;
import listener.BondListener;

/**
 * Bonds classic devices on its shared pair thread and tells its bond listeners (bondCallbacks, a
 * CallbackRegistry of listener.BondListener) of each bond change, of the adapter being switched
 * on or off, and of a bond that could not be started. A bond that ends wakes the pair thread for
 * its next device.
 * <p>
 * As the client's data-wait helper (made with the client, the one instance) it owns the client's
 * command queue and a connection callback, and its handler's message 5237 (a device sent no data
 * in time, MessageCallback kind 2) is reported to the client's result callbacks.
 */
public final class PairingHost {
    public static volatile PairingHost instance;

    public final Object bondCallbacks = new CallbackRegistry();
    public Thread pairThread;
    public Handler handler;
    public Object client;
    public Object eventCallback;
    public Object commandQueue;

    public PairingHost(BleClient client) {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 2));
        this.client = client;
        this.commandQueue = new CommandQueue();
        DeviceEventCallback callback = new DeviceEventCallback();
        this.eventCallback = callback;
        client.registerCallback(callback);
        instance = this;
    }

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

    /** No bond could be started for device: every listener is told, with result. */
    public void notifyPairError(BluetoothDevice device, Container result) {
        for (Object listener : ((CallbackRegistry) bondCallbacks).listeners) {
            ((BondListener) listener).onBondError(device, result);
        }
    }

    /** A device sent no data in time: every result callback of the client hears error. */
    public void notifyError(BluetoothDevice device, ErrorInfo error) {
        for (Object callback : ((BleClient) client).callbackManager.callbacks) {
            if (callback instanceof ResultCallback) {
                ((ResultCallback) callback).onFailure(error);
            }
        }
    }
}
