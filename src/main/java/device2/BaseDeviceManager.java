/*
 * Base for device managers that work through a WatchOpImpl client. The constructor registers a
 * DeviceEventHandler with the client, and subclasses supply the file operations, reset and
 * release. getDeviceConfig turns the dispatcher's stored entry for a device into a DeviceConfig,
 * falling back to built-in bytes. jumpToUpdate and queryExtFlash send a command to the client's
 * connected device and pass a handler object that leads to the caller's ResultCallback; sendStatus
 * reports an error code as a failure.
 */
package device2;

import android.bluetooth.BluetoothDevice;

import ble.callback.DeviceCallback;
import ble.callback.ResultCallback;
import app.health.bridge.WatchOpImpl;
import app.browse.BleClient;
import app.protocol2.ErrorInfo;
import config.DeviceConfig;
import app.datahandler.ClientContext;
import dispatch.DeviceDispatcher;
import app.dispatch.FileSystemConfig;
import entry.ConfigEntry;
import entry.DeviceEntry;
import errors.ErrorFactory;
import fileop.FileInfo;
import app.bluetooth.callback.MultiHandler;
import ble.command.RequestBuilder;
import app.protocol3.FileStartPacket;
import app.protocol3.StatusQueryPacket;

/**
 * 蓝牙管理基类，负责连接的相关回调注册
 */
public abstract class BaseDeviceManager implements DeviceCallback {


    public final DeviceEventHandler connectCallback;

    public final WatchOpImpl client;

    public final DeviceDispatcher dispatcher;

    public final FileSystemConfig store;

    public boolean paused;

    public final String simpleName;

    public volatile boolean initialized;

    /**
     * Configuration bytes used, as type 0, whenever a device has no usable stored entry.
     */
    public static final byte[] defaultConfig = new byte[]{0x1F, 0, 0x1F, 0, 0x7F, 0,
            2, 0, 3, 2, 1, 3, 2, 2, 0, 2, -2, 31, 2, -1, -1};

    /**
     * @return 设备配置参数
     */
    public final DeviceConfig getDeviceConfig(BluetoothDevice bluetoothDevice) {
        DeviceEntry deviceEntry = this.dispatcher.getDeviceEntry(bluetoothDevice);
        ConfigEntry configEntry = deviceEntry == null ? null : deviceEntry.config;
        DeviceConfig deviceConfig = null;
        if (configEntry != null) {
            // An entry is used only when its status is 0. If there is no entry, the status is
            // nonzero, or building from type and data throws a RuntimeException, the default below
            // applies.
            if (configEntry.status == 0) {
                if (configEntry instanceof DeviceConfig) {
                    deviceConfig = (DeviceConfig) configEntry;
                } else
                    try {
                        deviceConfig = new DeviceConfig(configEntry.type, configEntry.data);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
            }
        }
        if (deviceConfig == null) {
            deviceConfig = new DeviceConfig(0, defaultConfig);
        }
        return deviceConfig;
    }

    public BaseDeviceManager(WatchOpImpl client, FileSystemConfig store) {
        // Every field is assigned before registerCallback, which runs last, so the handler is
        // registered once this class's state is set.
        simpleName = getClass().getSimpleName();
        dispatcher = DeviceDispatcher.getInstance();
        paused = false;
        connectCallback = new DeviceEventHandler(this, 0);
        this.client = client;
        this.store = store;
        client.registerCallback(connectCallback);
    }

    /**
     * 跳转到升级资源
     *
     * @param open    打开或者关闭
     * @param handler 命令回调
     */
    public final void jumpToUpdate(final boolean open, ResultCallback handler) {
        BleClient client = this.client;
        BluetoothDevice bluetoothDevice = client.connectedDevice;
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.op = 7;
        // Mode 0 opens the update resource and 1 closes it; GetFieldTask(2) reduces the reply to
        // TRUE.
        requestBuilder.setMode(open ? 0 : 1);
        FileStartPacket resetCommand = new FileStartPacket(requestBuilder);
        GetFieldTask responseHandler = new GetFieldTask(2);
        client.sendCommand(bluetoothDevice, resetCommand, new MultiHandler("jumpToUpdateResource", handler, responseHandler));
    }

    public static void sendStatus(ResultCallback callback, int statusCode) {
        // Always reports failure, passing the code and its ErrorFactory text to onFailure.
        String messages = ErrorFactory.describe(statusCode);
        ErrorInfo error = new ErrorInfo(statusCode, messages);
        callback.onFailure(error);
    }


    public static void queryExtFlash(WatchOpImpl client, ResultCallback extFlashInfo) {
        // A null client returns without ever calling extFlashInfo.
        if (client == null)
            return;
        StatusQueryPacket statusQueryCommand = new StatusQueryPacket();
        ClientContext msg = new ClientContext("queryExtFlashMsgForDevice", extFlashInfo,
                new com.evmero.protocol.util.b_2(18), 5);
        client.sendCommand(client.connectedDevice, statusQueryCommand, msg);
    }

    /**
     * 通过名称获取文件信息
     *
     * @see FileInfo
     */
    public abstract FileInfo findDeviceData(String str);

    public abstract void onReset();

    /** Lists the file system's root; callback gets the list of FileInfo. */
    public abstract void onPacket(ResultCallback callback);

    /** Sends the file at path to the watch as a new file; callback hears the transfer. */
    public abstract void onSuccess(String path, transfer.FileCallback callback);

    /** Sends the file at path to the watch over the one of its name; callback hears the transfer. */
    public abstract void onFailure(String path, transfer.FileCallback callback);

    public abstract void release();
}
