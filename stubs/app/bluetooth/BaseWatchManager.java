// Stand-in for the base manager of the Jieli Bluetooth OTA SDK (proprietary; not served by any registry here).
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.dispatch.ActionHandler;
import app.dispatch.DeviceStateCache;

import ble.ota.session.OtaConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import scan.ScanResult;

/**
 * The state a watch manager keeps about the phone's Bluetooth side: the devices a discovery
 * found, whether a discovery runs and which transports it looks for (scanMode: 0 classic, 1 LE,
 * 2 both), each device's profile states, the callbacks registered with it and its OTA settings.
 * Scan results and profile events go to listener.
 */
public abstract class BaseWatchManager {
    public final Context context;
    public final String tag = getClass().getSimpleName();
    public final String logTag = tag;
    public final ManagerCallback listener = new OwnedCallback(this);
    /** The legacy LE scan callback that hands advertisements to onScanResult. */
    public final LeScanListener leScanListener = new LeScanListener(this);
    public final List<BluetoothDevice> foundDevices = new ArrayList<>();
    public final Map<String, int[]> profileStates = new HashMap<>();
    public final Map<String, Integer> connectionStates = new HashMap<>();
    public final List<ActionHandler> callbacks = new ArrayList<>();
    public final Listeners listenerRegistry = new Listeners();
    public final DeviceStateCache deviceCache = new DeviceStateCache(0);
    public int scanMode = 2;
    public boolean isDiscovering;
    public OtaConfigure otaConfig;
    public Object pending;
    /** What each device told of its link, by address. */
    public final DeviceStore deviceStore = new DeviceStore();

    /** The devices' link records. */
    public static final class DeviceStore {
        public final Map<String, app.device.DeviceInfo> infos = new HashMap<>();

        public app.device.DeviceInfo getDeviceInfo(BluetoothDevice device) {
            return device == null ? null : infos.get(device.getAddress());
        }

        /** The largest packet the app may send the device; 20 bytes, BLE's least, until it told. */
        public int getMtu(BluetoothDevice device) {
            app.device.DeviceInfo info = getDeviceInfo(device);
            return info == null || info.sendMtu <= 0 ? 20 : info.sendMtu;
        }
    }

    /** The watch listeners registered with the manager. */
    public static final class Listeners {
        public final ArrayList watchListeners = new ArrayList();
    }

    public BaseWatchManager(Context context) {
        this.context = context;
    }

    public void onDeviceDisconnected(BluetoothDevice device) {
    }

    /** A packet of data the device sent, or the reply to a command: the listener hears it. */
    public void notifyData(BluetoothDevice device, byte[] data) {
        listener.onDataReceived(device, data);
    }

    /** The command a packet belongs to, named after its op code, for the parser to fill in. */
    public app.protocol.CommandBase findCommand(BluetoothDevice device, app.protocol.BasePacket packet) {
        return new app.protocol.CommandBase(packet.opCode, packet.type, "Command" + packet.opCode);
    }

    /** A packet was parsed and its caller told; the listener hears that the device answered. */
    public void onPacketHandled(BluetoothDevice device, app.protocol.BasePacket packet) {
        listener.onPacketHandled(device, packet.opCode);
    }

    /**
     * The watch's connection reached status (0 disconnected, 1 connected, 2 failed, 3 connecting,
     * 4 connected before): it is kept per address, and a disconnection is handed on to
     * onDeviceDisconnected.
     */
    public void connectDevice(BluetoothDevice device, int status) {
        connectionStates.put(device.getAddress(), status);
        if (status == 0) {
            onDeviceDisconnected(device);
        }
    }

    public void register(ActionHandler callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Records a profile's state: profile 1 is HFP, 2 is A2DP. */
    public void onProfileStateChanged(BluetoothDevice device, int profile, int state) {
        int[] states = profileStates.get(device.getAddress());
        if (states == null) {
            states = new int[3];
            profileStates.put(device.getAddress(), states);
        }
        states[profile] = state;
    }

    /** A new discovery starts with an empty list of found devices. */
    public void setDiscovering(boolean discovering) {
        if (discovering && !isDiscovering) {
            foundDevices.clear();
        }
        isDiscovering = discovering;
    }

    /** A result is dropped unless a discovery runs; the action and flag name the caller in logs. */
    public boolean isScanBlocked(String action, boolean classic) {
        return !isDiscovering;
    }

    /** An LE advertisement, reported to listener once per device and discovery. */
    public void onScanResult(BluetoothDevice device, int rssi, byte[] record, boolean ble) {
        if (device == null || isScanBlocked("onLeScan", !ble) || foundDevices.contains(device)) {
            return;
        }
        foundDevices.add(device);
        ScanResult result = new ScanResult();
        result.rssi = rssi;
        result.scanRecord = record;
        listener.onScanResult(device, result);
    }

    public void stopBleScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.stopLeScan(leScanListener);
        }
        setDiscovering(false);
    }

    public void stopDeviceScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        setDiscovering(false);
    }
}
