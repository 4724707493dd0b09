package bluetooth.callbacks;

import android.bluetooth.BluetoothDevice;

import app.protocol.CommandBase;
import app.protocol.StatusInfo;
import ble.ota.session.DataPacket;

/**
 * 蓝牙设备的基础栈回调接口
 */
public interface BluetoothCallback {
    /**
     * 状态变化监听
     * @param isBluetoothEnaled  是否开启蓝牙
     * @param isBluetoothConnect 是否连接蓝牙
     */
    void onStateChanged(boolean isBluetoothEnaled, boolean isBluetoothConnect);

    /**
     * 蓝牙适配器开关状态消息
     *
     * @param isBluetoothEnaled  是否开启蓝牙
     * @param isBluetoothConnect 是否连接蓝牙
     */
    void onAdapterChanged(boolean isBluetoothEnaled, boolean isBluetoothConnect);

    /**
     * 状态结果消息
     * @param statusInfo 消息
     */
    void onResult(StatusInfo statusInfo);

    /**
     * 接收到设备的通知消息
     * @param device 设备信息
     * @param result 通知内容
     */
    void onNotify(BluetoothDevice device, CommandBase result);

    /**
     * 设备连接成功
     * @param device  设备信息
     * @param status  状态
     */
    void onConnected(BluetoothDevice device, int status);

    /**
     *设备连接断开
     * @param device 设备信息
     * @param status 状态
     */
    void onDisconnected(BluetoothDevice device, int status);

    /**
     * 设置绑定状态信息
     * @param classicDevice 设备信息
     */
    void onBondChanged(BluetoothDevice classicDevice);

    /**
     * 接收设备返回的数据
     * @param device 设备信息
     * @param result 数据
     */
    void onData(BluetoothDevice device, DataPacket result);

    /**
     * 进度回调
     * @param device    设备信息
     * @param dataType  数据类型
     * @param progress  进度情况
     */
    void onProgress(BluetoothDevice device, int dataType, int progress);

    /**
     * 操作失败的错误码回调
     * @param device 设备信息
     * @param errorCode 错误码
     */
    void onFailure(BluetoothDevice device, int errorCode);

    /**
     * Rssi 值改变
     * @param device 设备信息
     * @param rssi 参数
     */
    void onRssiChanged(BluetoothDevice device, int rssi);
}
