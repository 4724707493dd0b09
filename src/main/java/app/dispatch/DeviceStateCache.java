/*
 * Caches a DeviceStatus per Bluetooth device, keyed by its address string, so version info and the
 * mandatory-upgrade flag can be read back later. updateDeviceState creates or refreshes the
 * record, and the getters read through getDeviceRecord.
 */
package app.dispatch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import ble.ota.session.DeviceStatus;
import device.TargetInfo;

import java.util.HashMap;

public final class DeviceStateCache {
    public static DeviceStateCache instance;

    /**
     * Maps address string to DeviceStatus; every constructor branch creates the same empty
     * HashMap.
     */
    public final HashMap devices;

    public DeviceStateCache(int i) {
        switch (i) {
            case 1:
                devices = new HashMap();
                break;
            case 2:
                devices = new HashMap();
                break;
            case 3:
                devices = new HashMap();
                break;
            default:
                devices = new HashMap();
                break;
        }
    }

    /**
     * Returns the cached TargetInfo, or null when no record exists.
     */
    public TargetInfo getDeviceState(BluetoothDevice device) {
        TargetInfo firmwareInfo = null;
        DeviceStatus deviceStatus = getDeviceRecord(device);
        if (deviceStatus != null) {
            TargetInfo deviceInfo = deviceStatus.targetInfo;
            firmwareInfo = deviceInfo;
        }
        return firmwareInfo;
    }

    /**
     * A null device or an empty address yields null without touching the map.
     */
    public DeviceStatus getDeviceRecord(BluetoothDevice device) {
        DeviceStatus deviceStatus = null;
        if (device == null) {
            deviceStatus = null;
        } else {
            String address = device.getAddress();
            String str = address;
            if (!TextUtils.isEmpty(str)) {
                DeviceStatus status = (DeviceStatus) devices.get(str);
                DeviceStatus deviceStatus2 = status;
                deviceStatus = deviceStatus2;
            }
        }
        return deviceStatus;
    }

    /**
     * Falls back to 530 when no info is cached or its packetLength is 0 or negative; cached info
     * with packetLength 244 gives 244.
     */
    public int getPacketLength(BluetoothDevice device) {
        int i = 530;
        TargetInfo deviceInfo = getDeviceState(device);
        if (deviceInfo != null) {
            int packetLength = deviceInfo.packetLength;
            int infoPacketLen = packetLength;
            if (packetLength > 0) {
                i = infoPacketLen;
            }
        }
        return i;
    }

    /**
     * A null device or an address that fails checkBluetoothAddress is dropped silently. Lookups
     * accept any non-empty address, but only addresses that pass this check are ever stored.
     */
    public void putDeviceRecord(BluetoothDevice device, DeviceStatus status) {
        if (device != null) {
            String address = device.getAddress();
            String str = address;
            if (BluetoothAdapter.checkBluetoothAddress(str)) {
                devices.put(str, status);
            }
        }
    }

    /**
     * Reuses the existing record when there is one. A null target clears the info and sets
     * isMandatoryUpgrade to false, but the record stays.
     */
    public void updateDeviceState(BluetoothDevice device, TargetInfo target) {
        DeviceStatus deviceStatus = getDeviceRecord(device);
        DeviceStatus deviceStatus2 = deviceStatus;
        boolean isMandatoryUpgrade = target != null && target.isValid();
        if (deviceStatus2 == null) {
            deviceStatus2 = new DeviceStatus();
        }
        deviceStatus2.targetInfo = target;
        deviceStatus2.isMandatoryUpgrade = isMandatoryUpgrade;
        putDeviceRecord(device, deviceStatus2);
    }
}
