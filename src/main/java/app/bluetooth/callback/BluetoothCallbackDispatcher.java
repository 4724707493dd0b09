/*
 * Turns each BluetoothCallback event into an action object and passes it to the inherited dispatch
 * method. The action objects keep the arguments so the same callback can be replayed later, as
 * BooleanPairAction and DeviceInfoAction do. Each action also carries an int code beside the
 * arguments. DeviceEvent gets 1 for disconnect, 2 for connect, 3 for failure and 4 for RSSI.
 * BooleanPairAction gets 0 for state and 1 for adapter changes. CallbackEvent gets 15 for data and
 * 16 for notify. A code changed here must still select the right branch in that action's accept.
 */
package app.bluetooth.callback;

import android.bluetooth.BluetoothDevice;

import app.command.FlushTask;
import app.dispatch.DeviceCallback;
import app.dispatch.DeviceEvent;
import app.protocol.CommandBase;
import app.protocol.StatusInfo;
import app.session.CallbackEvent;

import ble.ota.session.DataPacket;

import bluetooth.callbacks.BluetoothCallback;

import callbacks.MainThreadDispatcher;

/**
 * 蓝牙回调分发：把各事件包装成动作后交给 dispatch 转发。
 */
public final class BluetoothCallbackDispatcher extends MainThreadDispatcher implements BluetoothCallback {
    @Override
    public final void onDisconnected(BluetoothDevice bluetoothDevice, int cmd) {
        dispatch(new DeviceEvent(bluetoothDevice, cmd, 1));
    }

    @Override
    public final void onResult(StatusInfo result) {
        // The result is wrapped on its own, tagged 23 for FlushTask.
        dispatch(new FlushTask(result, 23));
    }

    @Override
    public final void onRssiChanged(BluetoothDevice bluetoothDevice, int dataSize) {
        dispatch(new DeviceEvent(bluetoothDevice, dataSize, 4));
    }

    @Override
    public final void onStateChanged(boolean isOn, boolean isSucess) {
        dispatch(new BooleanPairAction(0, isOn, isSucess));
    }

    @Override
    public final void onProgress(BluetoothDevice bluetoothDevice, int level, int sharedLevel) {
        // The device becomes the DeviceInfoAction target, so its accept path replays onProgress
        // with the same two levels.
        dispatch(new DeviceInfoAction(bluetoothDevice, level, sharedLevel));
    }

    @Override
    public final void onNotify(BluetoothDevice bluetoothDevice, CommandBase commandBase) {
        dispatch(new CallbackEvent(16, bluetoothDevice, commandBase));
    }

    @Override
    public final void onConnected(BluetoothDevice bluetoothDevice, int state) {
        dispatch(new DeviceEvent(bluetoothDevice, state, 2));
    }

    @Override
    public final void onData(BluetoothDevice bluetoothDevice, DataPacket recv) {
        dispatch(new CallbackEvent(15, bluetoothDevice, recv));
    }

    @Override
    public final void onAdapterChanged(boolean isOn, boolean isSucess) {
        dispatch(new BooleanPairAction(1, isOn, isSucess));
    }

    @Override
    public final void onFailure(BluetoothDevice bluetoothDevice, int percent) {
        dispatch(new DeviceEvent(bluetoothDevice, percent, 3));
    }

    @Override
    public final void onBondChanged(BluetoothDevice bluetoothDevice) {
        // Bond changes carry only the device, so DeviceCallback is used, with code 5.
        dispatch(new DeviceCallback(bluetoothDevice, 5));
    }

    /**
     * mode is passed unchanged to MainThreadDispatcher.
     */
    public BluetoothCallbackDispatcher(int mode) {
        super(mode);
    }
}
