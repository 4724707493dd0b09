/*
 * Tracks which Bluetooth device is active among those reported connected, and announces changes as
 * StateEvents on its dispatcher. The constructor wires listeners for data, bonding, profiles and
 * service discovery back to this instance, then builds a classic connector and a device connector
 * that shares it. Service-discovery status changes feed handleDeviceEvent, which adds a device to
 * or removes it from pendingDevices. That method calls setActiveDevice so connectedDevice points
 * at a connected device, or at null when none remain.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import audio.AudioData;

import bluetooth3.BluetoothConnector;
import bluetooth3.DeviceConnectionManager;

import app.bluetooth.callback.TimeoutCallback;

import com.evmero.protocol.SdkContext;

import link.DataLink;
import link.StateEvent;

import app.browse.PairingHost;

import config.SettingsProvider;

import util.DeviceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConnectionManager {
    /**
     * Volatile so other threads see the latest active device. It is written only in
     * setActiveDevice.
     */
    public volatile BluetoothDevice connectedDevice;
    public final AudioData dispatcher = new AudioData(12);
    public SettingsProvider transport;
    public final DeviceConnectionManager bleConnector;
    public final BluetoothConnector classicConnector;
    /**
     * Synchronized list of devices reported connected, in insertion order. Its last element is the
     * fallback when the active device disconnects.
     */
    public final List pendingDevices;
    public final Handler timeoutHandler;

    public ConnectionManager() {
        this.pendingDevices = Collections.synchronizedList(new ArrayList());
        // Its callback runs on the main looper.
        this.timeoutHandler = new Handler(Looper.getMainLooper(), new TimeoutCallback(this, 2));
        ConnectCallback connectCallback = new ConnectCallback(this);
        BondStateListener bondListener = new BondStateListener(this, 0);
        ProfileListener profileListener = new ProfileListener(this, 0);
        ServiceDiscoveryListener discoveryListener = new ServiceDiscoveryListener(this);
        Context context = SdkContext.appContext;
        // transport has no value yet at this point in the constructor, so the default settings
        // provider is always used.
        if (this.transport == null) {
            this.transport = SettingsProvider.getDefault();
        }
        // The DataLink is not kept in a field; its events reach this manager through
        // connectCallback.
        new DataLink(context, this.transport, connectCallback);
        PairingHost pairingHost = new PairingHost(context, bondListener);
        this.classicConnector = new BluetoothConnector(context, pairingHost, profileListener);
        // The device connector is given classicConnector, so the classic connector must be built
        // first.
        this.bleConnector = new DeviceConnectionManager(context, this.classicConnector, this.transport, discoveryListener);
    }

    /**
     * A device is handled only if already known: the classic connector's pending device, a device
     * with a connected socket on bleConnector, or a member of pendingDevices. Otherwise nothing
     * happens, not even an event. State 1 changes no list but still posts event 1; state 0 removes
     * the device; state 2 adds it once and makes it active if none is. Example: with
     * pendingDevices [A, B] and A active, state 0 for A leaves [B] and makes B active.
     */
    public final void handleDeviceEvent(BluetoothDevice device, int state) {
        int known = 0;
        if (device != null) {
            if (DeviceUtil.isSameDevice(device, (BluetoothDevice)null) || DeviceUtil.isSameDevice(device, this.classicConnector.pendingDevice) || this.bleConnector.isSocketConnected(device) || this.pendingDevices.contains(device)) {
                known = 1;
            }
        }

        DeviceUtil.describe(device);
        if (known != 0) {
            if (state != 1) {
                if (DeviceUtil.isSameDevice(device, (BluetoothDevice)null)) {
                    this.timeoutHandler.removeMessages(4112);
                }

                // States other than 0 and 2 leave the list unchanged.
                if (state != 0) {
                    if (state == 2) {
                        if (!this.pendingDevices.contains(device)) {
                            this.pendingDevices.add(device);
                        }

                        if (this.connectedDevice == null) {
                            this.setActiveDevice(device);
                        }
                    }
                } else if (device != null) {
                    this.pendingDevices.remove(device);
                    ArrayList snapshot = new ArrayList<>(this.pendingDevices);
                    if (snapshot.isEmpty()) {
                        this.setActiveDevice((BluetoothDevice)null);
                    } else if (DeviceUtil.isSameDevice(this.connectedDevice, device)) {
                        // Fall back to the most recently added device
                        this.setActiveDevice((BluetoothDevice)this.pendingDevices.get(this.pendingDevices.size() - 1));
                    }
                }
            }

            DeviceUtil.describe(device);
            this.dispatcher.post(new StateEvent(1));
        }
    }

    /**
     * Does nothing when the device is unchanged. Event 2 is posted only when switching from a
     * previously active device to one with a connected socket on bleConnector, which also becomes
     * its connecting device. Switching from none posts nothing.
     */
    public final void setActiveDevice(BluetoothDevice device) {
        if (!DeviceUtil.isSameDevice(this.connectedDevice, device)) {
            BluetoothDevice previous = this.connectedDevice;
            this.connectedDevice = device;
            if (previous != null && this.bleConnector.isSocketConnected(device)) {
                if (this.bleConnector.isSocketConnected(device)) {
                    this.bleConnector.setConnectingDevice(device);
                }

                this.dispatcher.post(new StateEvent(2));
            }

            DeviceUtil.describe(this.connectedDevice);
        }
    }
}
