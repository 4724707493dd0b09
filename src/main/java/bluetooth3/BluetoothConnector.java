/*
 * Drives classic Bluetooth audio connections. connectDevice refuses LE-only devices, and refuses
 * any second request while pendingDevice is set. For an accepted device it either connects the
 * A2DP and headset profiles of a bonded device, asks for its SDP UUIDs, or queues it on the
 * pairing host's PairThread to be bonded. Accepted requests report through notifyResult, which
 * clears pendingDevice on failure and forwards the status to callbackHub; success re-arms a
 * 40-second message on timeoutHandler. onBondChanged connects profiles once a device is bonded and
 * starts a discovery scan when a bond is removed.
 */
package bluetooth3;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.bluetooth.callback.TimeoutCallback;
import app.browse.PairingHost;
import bluetooth2.BleUuids;
import bluetooth2.BondStateListener;
import bluetooth2.ProfileListener;
import callbacks.CallbackRegistry;
import callbacks.ConnectionListenerHub;
import com.evmero.protocol.SdkContext;
import util.DeviceUtil;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class BluetoothConnector {
    /**
     * The one device whose connection request is in flight. While it is non-null, connectDevice
     * drops requests for other devices, and notifyResult clears it on a failing status for a
     * matching device.
     */
    public volatile BluetoothDevice pendingDevice;
    public final Context context;
    public final ConnectionListenerHub callbackHub;
    public final PairingHost bondHost;
    public BluetoothAdapter adapter;
    public BluetoothA2dp a2dp;
    public BluetoothHeadset headset;
    /**
     * Set from getProfileProxy's return value, so repeated initProfiles calls don't issue a second
     * A2DP request while a2dp is still null.
     */
    public volatile boolean a2dpProxyPending;
    public volatile boolean headsetProxyPending;
    public int state;
    public BluetoothDevice savedDevice;
    public BluetoothDevice discoveryDevice;
    /**
     * Runs on the main looper; its TimeoutCallback receives the message that connectDevice arms
     * and notifyResult cancels.
     */
    public final Handler timeoutHandler;
    public final ProfileServiceListener profileListener;
    public BluetoothEventReceiver stateReceiver;
    public BluetoothEventReceiver discoveryReceiver;
    public boolean discovering;

    public BluetoothConnector(Context context, PairingHost bondHost, ProfileListener callbackHub) {
        this.timeoutHandler = new Handler(Looper.getMainLooper(), new TimeoutCallback(this, 3));
        this.profileListener = new ProfileServiceListener(this, 0);
        this.state = 0;
        this.savedDevice = null;
        this.discoveryDevice = null;
        this.discoveryReceiver = new BluetoothEventReceiver(this, 0);
        this.discovering = false;
        this.context = context;
        this.bondHost = bondHost;
        ((CallbackRegistry)bondHost.bondCallbacks).listeners.add(new BondStateListener(this, 1));
        this.callbackHub = new ConnectionListenerHub();
        // The caller's ProfileListener is added to the hub that notifyResult reports every status
        // to.
        this.callbackHub.listeners.add(callbackHub);
        // Proxies are requested before any receiver is registered and arrive asynchronously, so
        // a2dp and headset may still be null when the first broadcast comes in.
        this.initProfiles(context);
        if(this.stateReceiver == null) {
            this.stateReceiver = new BluetoothEventReceiver(this, 1);
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.bluetooth.device.action.UUID");
            filter.addAction("android.bluetooth.a2dp.profile.action.PLAYING_STATE_CHANGED");
            filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            // From API 33 a receiver must declare its export state; flag 2 is
            // Context.RECEIVER_EXPORTED, which lets the system Bluetooth broadcasts reach it.
            if(Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(this.stateReceiver, filter, 2);
            }
            else {
                context.registerReceiver(this.stateReceiver, filter);
            }
        }
    }

    public final void connectDevice(BluetoothDevice device) {
        if(device == null) {
            return;
        }

        device.getType();
        // Device type 2 is LE-only; such devices are refused unless SdkContext.classicTransport is
        // set.
        if(device.getType() == 2 && !SdkContext.classicTransport) {
            device.getType();
            DeviceUtil.describeDevice(device);
            return;
        }

        // Only one connection runs at a time: a request for a second device while another is
        // pending is dropped without any callback.
        if(this.pendingDevice != null) {
            DeviceUtil.describeDevice(this.pendingDevice);
            return;
        }

        this.pendingDevice = device;
        // Bond state 12 is BOND_BONDED. A bonded device that already lists the audio sink UUID is
        // connected directly. Otherwise an SDP query is started, and the request fails with status
        // 0 if the query can't start.
        if(12 == device.getBondState()) {
            if(device.getUuids() != null && DeviceUtil.hasUuid(device, BleUuids.audioSinkUuid)) {
                if(!this.connectProfiles(device)) {
                    this.notifyResult(device, 0);
                    return;
                }
            }
            else if(!device.fetchUuidsWithSdp()) {
                this.notifyResult(device, 0);
                return;
            }
        }
        else {
            // Not bonded yet: queue the device on the pairing thread
            PairTask task = new PairTask(device);
            // The pairing thread is created lazily and stored on the host. PairThread clears that
            // field when its loop ends, so a later request starts a fresh thread.
            if(this.bondHost.pairThread == null) {
                Thread thread = new PairThread(this.bondHost);
                this.bondHost.pairThread = thread;
                thread.start();
            }

            PairThread pairThread = (PairThread)this.bondHost.pairThread;
            int noOp = PairThread.NO_OP;
            boolean queued;
            try {
                pairThread.queue.put(task);
                queued = true;
            }
            catch(InterruptedException e) {
                e.printStackTrace();
                queued = false;
            }

            // Wake the thread only when it is blocked on an empty queue. While it waits on a bond
            // (waiting true), the task stays queued and is taken after the current one. A freshly
            // started thread needs no wake-up, because it checks the queue before it waits.
            if(queued && pairThread.idle && !pairThread.waiting) {
                pairThread.idle = false;
                synchronized(pairThread.queue) {
                    pairThread.queue.notify();
                }
            }

            if(!queued) {
                this.notifyResult(device, 0);
                return;
            }
        }

        // Status 1 only means the request was accepted: a profile connect started, a UUID query
        // started, or pairing was queued. Removing before sending keeps a single timeout message
        // pending.
        this.notifyResult(device, 1);
        this.timeoutHandler.removeMessages(26145);
        this.timeoutHandler.sendEmptyMessageDelayed(26145, 40000L);
    }

    /**
     * Each profile proxy is requested only while its field is null and no earlier request is
     * pending. Profile 2 is A2DP and 1 is HEADSET; the proxies are delivered to profileListener.
     */
    public final void initProfiles(Context context) {
        if(context == null) {
            return;
        }

        if(this.adapter == null) {
            this.adapter = BluetoothAdapter.getDefaultAdapter();
        }

        if(this.adapter == null) {
            return;
        }

        if(this.a2dp == null && !this.a2dpProxyPending) {
            try {
                this.a2dpProxyPending = this.adapter.getProfileProxy(context, this.profileListener, 2);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

        if(this.headset == null && !this.headsetProxyPending) {
            try {
                this.headsetProxyPending = this.adapter.getProfileProxy(context, this.profileListener, 1);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Any status other than 1 ends the pending request when the device matches pendingDevice or
     * either one is null, clearing it and cancelling the timeout. For example, status 0 for device
     * B while A is pending leaves A pending. The status is forwarded to callbackHub in every case.
     */
    public final void notifyResult(BluetoothDevice device, int status) {
        String description = DeviceUtil.describeDevice(device);
        String.format(Locale.CHINA, "-onBrEdrConnection- device : [%s], status : %d", description, Integer.valueOf(status));
        if(status != 1 && (this.pendingDevice == null || device == null || DeviceUtil.isSameDevice(device, this.pendingDevice))) {
            String.format(Locale.CHINA, "-onBrEdrConnection- MSG_CONNECT_EDR_TIMEOUT device : [%s], status : %d", DeviceUtil.describeDevice(device), Integer.valueOf(status));
            this.pendingDevice = null;
            this.timeoutHandler.removeMessages(26145);
        }

        this.callbackHub.notifyConnection(device, status);
    }

    /**
     * Returns true when A2DP or the headset is connecting, connected, or accepted a connect call.
     * A disconnected A2DP (state 0) gets a connect call, and success returns at once without
     * touching the headset. States 1 and 2 count as connected; any other state, such as 3
     * (disconnecting), counts as not connected. Example: A2DP disconnecting with no handsfree UUID
     * returns false.
     */
    public final boolean connectProfiles(BluetoothDevice device) {
        boolean headsetConnected = false;
        if((device == null || device.getType() == 2) && !SdkContext.classicTransport) {
            return false;
        }

        DeviceUtil.describeDevice(device);
        int a2dpState = this.getA2dpState(device);
        boolean a2dpConnected;
        if(a2dpState == 0) {
            if(device != null) {
                int currentState = this.getA2dpState(device);
                BluetoothA2dp a2dp = this.a2dp;
                if(a2dp != null) {
                    if(currentState == 2) {
                        a2dpConnected = true;
                    }
                    else {
                        Class a2dpClass = a2dp.getClass();
                        try {
                            // Connection policy 100 means the profile is allowed to connect
                            if(Build.VERSION.SDK_INT >= 28) {
                                try {
                                    if(DeviceUtil.getConnectionPolicy(a2dp, device) != 100) {
                                        DeviceUtil.allowConnection(a2dp, device);
                                    }
                                }
                                catch(Exception ignored) {
                                }
                            }

                            // connect(BluetoothDevice) is called by reflection; any exception or
                            // non-Boolean result counts as failure.
                            Object result = a2dpClass.getMethod("connect", BluetoothDevice.class).invoke(a2dp, device);
                            if(result instanceof Boolean) {
                                a2dpConnected = (Boolean)result;
                            }
                            else {
                                a2dpConnected = false;
                            }
                        }
                        catch(Exception e) {
                            a2dpConnected = false;
                        }
                    }
                }
                else {
                    a2dpConnected = false;
                }
            }
            else {
                a2dpConnected = false;
            }

            if(a2dpConnected) {
                return true;
            }
        }
        else if(a2dpState != 2 && a2dpState != 1) {
            a2dpConnected = false;
        }
        else {
            a2dpConnected = true;
        }

        UUID handsfreeUuid = BleUuids.handsfreeUuid;
        if(DeviceUtil.hasUuid(device, handsfreeUuid)) {
            int headsetState = this.getHeadsetState(device);
            // If the headset is disconnected, a headset connect is attempted. An A2DP connection
            // that is already connecting or connected still counts as success.
            if(headsetState == 0) {
                // The state is read again here: only a still-disconnected headset gets a connect
                // call, and a connected one counts as success.
                if(device != null && this.headset != null && DeviceUtil.hasUuid(device, handsfreeUuid)) {
                    int currentState = this.getHeadsetState(device);
                    if(currentState == 2) {
                        headsetConnected = true;
                    }
                    else if(currentState == 0) {
                        BluetoothHeadset headset = this.headset;
                        if(headset != null) {
                            Class headsetClass = headset.getClass();
                            try {
                                if(Build.VERSION.SDK_INT >= 28) {
                                    try {
                                        if(DeviceUtil.getConnectionPolicy(headset, device) != 100) {
                                            DeviceUtil.allowConnection(headset, device);
                                        }
                                    }
                                    catch(Exception ignored) {
                                    }
                                }

                                Method connectMethod = headsetClass.getMethod("connect", BluetoothDevice.class);
                                connectMethod.setAccessible(true);
                                Object result = connectMethod.invoke(headset, device);
                                if(result instanceof Boolean) {
                                    headsetConnected = (Boolean)result;
                                }
                            }
                            catch(Exception ignored) {
                            }
                        }
                    }
                }

                return headsetConnected || a2dpConnected;
            }

            // A connecting or connected headset is success even when A2DP failed; other headset
            // states fall through to the A2DP result.
            if(headsetState == 2 || headsetState == 1) {
                return true;
            }
        }
        else {
            DeviceUtil.describeDevice(device);
        }

        return a2dpConnected;
    }

    /**
     * Bond state 10 (BOND_NONE) registers discoveryReceiver, cancels any scan in progress and
     * starts a new one. When the adapter is missing or discovering is set, it unregisters the
     * receiver and retries connectDevice with savedDevice instead. Bond state 12 connects the
     * profiles; other states are ignored. Exceptions on the BOND_NONE path are printed and
     * swallowed.
     */
    public final void onBondChanged(BluetoothDevice device) {
        if(device == null) {
            return;
        }

        this.discoveryDevice = device;
        if(device.getBondState() == 10) {
            try {
                if(this.adapter != null && !this.discovering) {
                    if(this.discoveryReceiver == null) {
                        this.discoveryReceiver = new BluetoothEventReceiver(this, 0);
                    }

                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.bluetooth.device.action.FOUND");
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_STARTED");
                    filter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
                    this.context.registerReceiver(this.discoveryReceiver, filter);
                    if(this.adapter.isDiscovering()) {
                        this.adapter.cancelDiscovery();
                    }

                    DeviceUtil.describeDevice(device);
                    this.adapter.startDiscovery();
                    return;
                }

                if(this.context != null && this.discoveryReceiver != null) {
                    this.context.unregisterReceiver(this.discoveryReceiver);
                    this.discoveryReceiver = null;
                }

                DeviceUtil.describeDevice(device);
                // connectDevice returns at once if savedDevice is null.
                this.connectDevice(this.savedDevice);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
        else if(device.getBondState() == 12) {
            DeviceUtil.describeDevice(device);
            this.connectProfiles(device);
        }
    }

    /**
     * Returns a profile state: 0 disconnected, 1 connecting, 2 connected, 3 disconnecting. A
     * MAC-address match in the connected list returns 2 even for a different BluetoothDevice
     * object; a null device or missing proxy reads as 0.
     */
    public final int getA2dpState(BluetoothDevice device) {
        if(device == null) {
            return 0;
        }

        BluetoothA2dp a2dp = this.a2dp;
        if(a2dp == null) {
            return 0;
        }

        List<BluetoothDevice> connectedDevices = a2dp.getConnectedDevices();
        if(connectedDevices != null && !connectedDevices.isEmpty()) {
            for(BluetoothDevice connected: connectedDevices) {
                if(connected.getAddress().equals(device.getAddress())) {
                    return 2;
                }
            }
        }

        return this.a2dp.getConnectionState(device);
    }

    /**
     * Uses the same lookup as getA2dpState, but a device without the handsfree UUID reads as 0
     * even if the proxy lists it as connected.
     */
    public final int getHeadsetState(BluetoothDevice device) {
        if(device == null) {
            return 0;
        }

        if(this.headset == null) {
            return 0;
        }

        if(!DeviceUtil.hasUuid(device, BleUuids.handsfreeUuid)) {
            return 0;
        }

        List<BluetoothDevice> connectedDevices = this.headset.getConnectedDevices();
        if(connectedDevices != null) {
            for(BluetoothDevice connected: connectedDevices) {
                if(connected.getAddress().equals(device.getAddress())) {
                    return 2;
                }
            }
        }

        return this.headset.getConnectionState(device);
    }
}
