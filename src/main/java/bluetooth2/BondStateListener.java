/*
 * Routes bond, adapter on/off and bond-error callbacks to one of three owners picked by kind. Kind
 * 0 forwards each callback to a ConnectionManager's dispatcher as a fixed StateEvent. Kind 1
 * drives a BluetoothConnector's pairing of its pendingDevice, and any other value drives a
 * DeviceConnectionManager's connectingDevice. For non-zero kinds, bond and bond-error callbacks
 * about a device other than the owner's tracked one are ignored. On a bonded device both non-zero
 * kinds re-arm a 30 second delayed message on the owner's handler, and on a failed bond they
 * report result 0 back to the owner.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import bluetooth3.BluetoothConnector;
import bluetooth3.DeviceConnectionManager;

import com.evmero.protocol.SdkContext;

import link.DeviceSession;
import link.StateEvent;

import listener.BondListener;

import app.session.Container;

import util.DeviceUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BondStateListener implements BondListener {
    /**
     * Selects the branch in every callback, and target is cast to the matching owner type, so a
     * mismatched pair throws ClassCastException on the first callback.
     */
    public final int kind;
    public final Object target;

    public BondStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBondStateChanged(BluetoothDevice blueDevice, int bondStatus) {
        switch (this.kind) {
            // Kind 0 posts its event without looking at the device or the status.
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(7));
                return;

            case 1:
                if (!DeviceUtil.isSameDevice(blueDevice, ((BluetoothConnector)this.target).pendingDevice)) {
                    return;
                }

                String.format(Locale.CHINA, "-onBtDeviceBond- device : [%s], status : %d", DeviceUtil.describe(blueDevice), bondStatus);
                // Any status other than 10 and 12 is ignored.
                if (bondStatus == 10) {
                    // BOND_NONE
                    ((BluetoothConnector)this.target).notifyResult(blueDevice, 0);
                } else if (bondStatus == 12) {
                    // BOND_BONDED; type 1 is a classic-only device
                    if (blueDevice.getType() != 1 || SdkContext.classicTransport) {
                        ((BluetoothConnector)this.target).connectProfiles(blueDevice);
                    }

                    ((BluetoothConnector)this.target).timeoutHandler.removeMessages(26145);
                    ((BluetoothConnector)this.target).timeoutHandler.sendEmptyMessageDelayed(26145, 30000L);
                }
                return;

            default:
                DeviceConnectionManager manager = (DeviceConnectionManager)this.target;
                if (!DeviceUtil.isSameDevice(blueDevice, manager.connectingDevice)) {
                    return;
                }

                DeviceUtil.describe(blueDevice);
                // The 30 second message is replaced the same way as in kind 1. A device
                // advertising neither audio sink nor handsfree gets 41014 at once; otherwise 41015
                // is delayed 3 seconds, again replacing any queued copy.
                if (bondStatus == 12) {
                    manager.handler.removeMessages(41013);
                    manager.handler.sendEmptyMessageDelayed(41013, 30000L);
                    if (!DeviceUtil.hasUuid(blueDevice, BleUuids.audioSinkUuid) && !DeviceUtil.hasUuid(blueDevice, BleUuids.handsfreeUuid)) {
                        manager.handler.sendEmptyMessage(41014);
                    } else {
                        manager.handler.removeMessages(41015);
                        manager.handler.sendEmptyMessageDelayed(41015, 3000L);
                    }
                } else if (bondStatus == 10) {
                    // A bond that drops back to none is reported to the manager as result 0.
                    manager.onConnectionResult(blueDevice, 0);
                }
        }
    }

    @Override
    public void onBluetoothStateChanged(boolean enabled, boolean previous) {
        switch (this.kind) {
            case 0:
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(4));
                break;
            case 1:
                // If the adapter turns off while pairing is pending, any delayed 26145 is replaced
                // by an immediate one, so the connector handles it now rather than after the
                // delay.
                if (!enabled && ((BluetoothConnector)this.target).pendingDevice != null) {
                    ((BluetoothConnector)this.target).timeoutHandler.removeMessages(26145);
                    ((BluetoothConnector)this.target).timeoutHandler.sendEmptyMessage(26145);
                }
                break;
            default:
                // When the adapter goes off, each pending device's socket is closed and its cache
                // entry dropped. Then the socket map, the cache and the list are cleared, and the
                // connecting device is reset to null.
                if (!enabled) {
                    DeviceConnectionManager manager = (DeviceConnectionManager)this.target;
                    List devices = manager.pendingDevices;
                    Iterator iterator = devices.iterator();

                    while(iterator.hasNext()) {
                        BluetoothDevice device = (BluetoothDevice)iterator.next();
                        DeviceUtil.describe(device);
                        if (device != null && manager.pendingDevices.contains(device)) {
                            // Sockets are keyed by MAC address. A close failure is only printed,
                            // so the remaining devices are still processed.
                            BluetoothSocket socket = (BluetoothSocket)manager.sockets.remove(device.getAddress());
                            if (socket != null) {
                                try {
                                    socket.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            DeviceSession channel = (DeviceSession)manager.deviceCache.remove(device.getAddress());
                            manager.pendingDevices.remove(device);
                        }
                    }

                    // Clearing afterwards also drops entries whose keys had no matching device in
                    // the list.
                    manager.sockets.clear();
                    manager.deviceCache.clear();
                    devices.clear();
                    manager.setConnectingDevice((BluetoothDevice)null);
                }
        }
    }

    @Override
    public void onBondError(BluetoothDevice device, Container result) {
        switch (this.kind) {
            case 0:
                // The failing device is stored on the caller's result container before event 3 is
                // posted.
                result.payload = device;
                ((ConnectionManager)this.target).dispatcher.post(new StateEvent(3));
                break;
            case 1:
                // Only the connector's pending device counts. The error is reported as result 0,
                // the same outcome as a bond that returns to none.
                if (!DeviceUtil.isSameDevice(device, ((BluetoothConnector)this.target).pendingDevice)) {
                    return;
                }

                Locale locale = Locale.CHINA;
                DeviceUtil.describe(device);
                result.toString();
                ((BluetoothConnector)this.target).notifyResult(device, 0);
                break;
            default:
                if (DeviceUtil.isSameDevice(device, ((DeviceConnectionManager)this.target).connectingDevice)) {
                    ((DeviceConnectionManager)this.target).onConnectionResult(device, 0);
                }
        }
    }
}
