/*
 * Base for BLE event listeners: it extends BrowseCallback and gives every event hook an empty
 * body, so a subclass overrides only the events it handles. onDisconnected is the one abstract
 * method, so each concrete subclass must say what to do when a device drops.
 */
package ble.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import app.protocol2.ErrorInfo;
import app.touch.Settings;
import browse.BrowseCallback;
import info.DeviceInfo;
import setting.CommandResult;

public abstract class AbstractBleCallback extends BrowseCallback {

    /**
     * 连接状态改变
     *
     * @param status 连接状态
     */
    public void onStateChanged(int status) {

    }


    /**
     * Empty by default; the new MTU arrives together with the device it applies to.
     */
    public void onMtuChanged(@NonNull BluetoothDevice device, int mtu) {

    }

    public void onDataReceived(@NonNull BluetoothDevice device, int color, @NonNull byte[] data) {

    }


    /**
     * 某些命令返回结果
     */
    public void onCommandResult(@NonNull BluetoothDevice device, @NonNull CommandResult result) {

    }

    /**
     * OTA进度
     */
    public void onOtaInfo(@NonNull BluetoothDevice device, @NonNull Settings dev) {

    }

    /**
     * 文件传输进度
     *
     * @param info 设备信息
     */
    public void onFileData(@NonNull BluetoothDevice device, @NonNull DeviceInfo info) {

    }


    /**
     * 设备状态改变
     */
    public void onDeviceStatus(@NonNull BluetoothDevice device, @NonNull ErrorInfo info) {

    }

    /**
     * 通知蓝牙名称
     */
    public void onDeviceName(@NonNull BluetoothDevice device, String name) {

    }

    /**
     * 设备断开
     *
     * @param device 断开的设备
     */
    public abstract void onDisconnected(@NonNull BluetoothDevice device);

}
