/*
 * Tracks which device listeners should treat as the current connection target and relays
 * connection outcomes to them. The constructor hooks a ProfileListener into the
 * BluetoothConnector's callback hub and a BondStateListener into the pairing host. It also fills
 * in default settings and registers a UUID broadcast receiver. onConnectionResult moves
 * connectingDevice to the last pending device when the current one fails, then dispatches the
 * result with the configured service UUID.
 */
package bluetooth3;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.core.AppSupport;
import app.browse.PairingHost;
import bluetooth2.BondStateListener;
import bluetooth2.ProfileListener;
import bluetooth2.ServiceDiscoveryListener;
import callbacks.CallbackRegistry;
import callbacks.DeviceEventDispatcher;
import config.SettingsProvider;
import receivers.UuidReceiver;
import util.DeviceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class DeviceConnectionManager {
    public final Map deviceCache;
    public final Handler handler;
    public final DeviceEventDispatcher listeners;
    public final SettingsProvider settings;
    /**
     * Sockets keyed by MAC address, read by isSocketConnected.
     */
    public final Map sockets;
    /**
     * Candidate devices in order. onConnectionResult reads the last entry as the fallback target
     * but never removes entries.
     */
    public final List pendingDevices;
    public volatile BluetoothDevice connectingDevice;
    public UuidReceiver uuidReceiver;

    public DeviceConnectionManager(Context context, BluetoothConnector bondHost, SettingsProvider settings, ServiceDiscoveryListener disconnectListener) {
        super();
        this.pendingDevices = Collections.synchronizedList(new ArrayList());
        this.sockets = Collections.synchronizedMap(new HashMap());
        this.deviceCache = Collections.synchronizedMap(new HashMap());
        Executors.newFixedThreadPool(8);
        this.handler = new Handler(Looper.getMainLooper(), new IgnoreMessageCallback());
        BondStateListener bondListener = new BondStateListener(this, 2);
        ProfileListener profileListener = new ProfileListener(this, 1);
        new AppSupport(this, 24);
        PairingHost pairingHost = bondHost.bondHost;
        bondHost.callbackHub.listeners.add(profileListener);
        ((CallbackRegistry)pairingHost.bondCallbacks).listeners.add(bondListener);
        this.listeners = new DeviceEventDispatcher();
        if(settings == null) {
            settings = SettingsProvider.getDefault();
        }

        this.settings = settings;
        this.listeners.listeners.add(disconnectListener);
        if(this.uuidReceiver == null) {
            this.uuidReceiver = new UuidReceiver(this, 6);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.UUID");
            if(Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this.uuidReceiver, filter, 2);
            }
            else {
                context.registerReceiver(this.uuidReceiver, filter);
            }
        }
    }

    /**
     * Acts only when isSameDevice(device, null) is true. A status other than 1 restarts message
     * 41014 one second out; status 1 cancels 41015. The handler's IgnoreMessageCallback consumes
     * both messages without any action.
     */
    public static void scheduleReconnect(DeviceConnectionManager deviceConnectionManager, BluetoothDevice device, int status) {
        Handler handler = deviceConnectionManager.handler;
        if(!DeviceUtil.isSameDevice(device, null)) {
            return;
        }

        if(status != 1) {
            handler.removeMessages(41014);
            handler.sendEmptyMessageDelayed(41014, 1000L);
            return;
        }

        handler.removeMessages(41015);
    }

    public final void onConnectionResult(BluetoothDevice device, int status) {
        UUID serviceUuid = (UUID)this.settings.serviceUuid;
        DeviceUtil.describeDevice(device);
        // Example: pending [A, B], connectingDevice A, and status 0 for A make B the
        // connectingDevice. A failure of any other device leaves it unchanged, and with no pending
        // devices it is cleared.
        if(status == 0) {
            if(this.pendingDevices.isEmpty()) {
                this.setConnectingDevice(null);
            }
            else if(DeviceUtil.isSameDevice(device, this.connectingDevice)) {
                List pending = this.pendingDevices;
                this.setConnectingDevice((BluetoothDevice)pending.get(pending.size() - 1));
            }
        }

        this.listeners.dispatchConnection(device, serviceUuid, status);
    }

    public final boolean isSocketConnected(BluetoothDevice device) {
        if(device == null) {
            return false;
        }

        BluetoothSocket socket = (BluetoothSocket)this.sockets.get(device.getAddress());
        if(socket == null) {
            return false;
        }

        return socket.isConnected();
    }

    /**
     * Setting the same device does nothing. Clearing to null updates the field without notifying
     * listeners.
     */
    public final void setConnectingDevice(BluetoothDevice device) {
        if(DeviceUtil.isSameDevice(this.connectingDevice, device)) {
            return;
        }

        this.connectingDevice = device;
        if(device == null) {
            return;
        }

        this.listeners.dispatchDeviceChanged(device);
    }
}
