/*
 * Broadcast receiver whose handling is chosen once by kind at construction. Kind 0 handles device
 * UUID broadcasts and HFP and A2DP profile connection-state changes. Every other kind handles
 * classic discovery start, finish and device-found events. Results are pushed into the owning
 * BaseWatchManager: its listener callbacks, onProfileStateChanged, setDiscovering and the
 * foundDevices collection of devices already reported. The receiver keeps no state of its own
 * beyond kind and owner; all discovery state lives in the owner.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.text.TextUtils;

import app.log.BleUtils;
import app.log.Logger;
import scan.DeviceScanInfo;

public final class BluetoothEventReceiver extends BroadcastReceiver {
    /**
     * 0 selects the profile and UUID branch; any other value selects the discovery branch.
     */
    public final int kind;
    public final BaseWatchManager owner;

    public BluetoothEventReceiver(BaseWatchManager baseWatchManager, int i) {
        this.kind = i;
        this.owner = baseWatchManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int kind = this.kind;
        // Maps the discovery action string to 0 finished, 1 started or 2 found; an unrecognised
        // action keeps -1 and reaches the no-op default.
        int actionIndex = -1;
        // Counter for the UUID loop below.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // Profile connection state and UUID events
                    BaseWatchManager owner = this.owner;
                    Context ownerContext = owner.context;
                    String tag = owner.tag;
                    if (intent != null) {
                        String action = intent.getAction();
                        BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                        // Broadcasts with no action or no device extra are ignored.
                        if (!TextUtils.isEmpty(action) && device != null) {
                            switch (action) {
                                case "android.bluetooth.device.action.UUID":
                                    {
                                        // A missing UUID extra is only logged; nothing is
                                        // forwarded to the owner or listener.
                                        Parcelable[] parcelableArray = intent.getParcelableArrayExtra("android.bluetooth.device.extra.UUID");
                                        if (parcelableArray == null) {
                                            Logger.info(tag, "ACTION_UUID", "No uuids.");
                                            break;
                                        }
                                        ParcelUuid[] uuids = new ParcelUuid[parcelableArray.length];
                                        for (; index < parcelableArray.length; index++) {
                                            // Each entry is rebuilt as a ParcelUuid from its
                                            // string form so it can be logged.
                                            uuids[index] = ParcelUuid.fromString(parcelableArray[index].toString());
                                            Logger.debug(tag, "ACTION_UUID", "uuid : " + uuids[index].toString());
                                        }
                                        break;
                                    }
                                case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                                    try {
                                        // A missing state extra yields -1, which is passed on
                                        // unchanged to both the listener and the owner.
                                        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                                        Logger.info(tag, "HFP#ACTION_CONNECTION_STATE_CHANGED",
                                                "device : " + BleUtils.getDeviceName(ownerContext, device) + ", state : " + state);
                                        owner.listener.onHfpStateChanged(device, state);
                                        // The HFP branch passes profile id 1 here, while the A2DP
                                        // branch passes 2.
                                        owner.onProfileStateChanged(device, 1, state);
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED":
                                    try {
                                        int state = intent.getIntExtra("android.bluetooth.profile.extra.STATE", -1);
                                        Logger.info(tag, "A2DP#ACTION_CONNECTION_STATE_CHANGED",
                                                "device : " + BleUtils.getDeviceName(ownerContext, device) + ", state : " + state);
                                        owner.listener.onA2dpStateChanged(device, state);
                                        owner.onProfileStateChanged(device, 2, state);
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Classic discovery events
                    String action = intent.getAction();
                    if (action != null) {
                        switch (action) {
                            case "android.bluetooth.adapter.action.DISCOVERY_FINISHED":
                                actionIndex = 0;
                                break;
                            case "android.bluetooth.adapter.action.DISCOVERY_STARTED":
                                actionIndex = 1;
                                break;
                            case "android.bluetooth.device.action.FOUND":
                                actionIndex = 2;
                                break;
                            default:
                                break;
                        }
                        switch (actionIndex) {
                            case 0:
                                Logger.debug(this.owner.tag, "ACTION_DISCOVERY_FINISHED", "---->");
                                // Finishing always clears the flag, even if discovery was never
                                // marked as started.
                                this.owner.setDiscovering(false);
                                break;
                            case 1:
                                Logger.debug(this.owner.tag, "ACTION_DISCOVERY_STARTED", "---->");
                                // Start only sets the flag when it is not already set, so a
                                // repeated start broadcast makes no second setDiscovering call.
                                if (!this.owner.isDiscovering) {
                                    this.owner.setDiscovering(true);
                                }
                                break;
                            case 2:
                                {
                                    BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                                    // Found devices are dropped when the owner's isScanBlocked
                                    // check for this action returns true.
                                    if (device != null && !this.owner.isScanBlocked("ACTION_FOUND", true)) {
                                        // Scan mode 1 skips LE-only devices, mode 0 skips classic-only devices, mode 2 accepts all
                                        boolean matchesMode = this.owner.scanMode == 1 && device.getType() != 2
                                                || this.owner.scanMode == 0 && device.getType() != 1 || this.owner.scanMode == 2;
                                        // RSSI defaults to 0 when the broadcast omits it.
                                        short rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI",
                                                (short) 0);
                                        // A device is forwarded only while it is absent from
                                        // foundDevices, so repeat FOUND broadcasts for it are
                                        // ignored. For example, a dual-mode device (type 3) passes
                                        // every scan mode, but an LE-only device (type 2) is
                                        // rejected in mode 1.
                                        if (matchesMode && !this.owner.foundDevices.contains(device)) {
                                            this.owner.foundDevices.add(device);
                                            DeviceScanInfo scanInfo = new DeviceScanInfo();
                                            scanInfo.rssi = rssi;
                                            // Marks the result as coming from classic discovery.
                                            scanInfo.isClassic = true;
                                            this.owner.listener.onDeviceFound(device, scanInfo);
                                        }
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    return;
                }
        }
    }
}
