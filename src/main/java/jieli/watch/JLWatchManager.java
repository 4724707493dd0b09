/*
 * Builds and wires a watch manager during construction. It makes an OTA configure with MTU change
 * and reconnect turned on, and sets its firmware path from a folder under the app's external files
 * directory. It then registers a ConnectionCallback with the WatchOpImpl singleton, replays the
 * current device state into it, and adds a ManagerListener to the listener registry. If
 * Preconditions.context is null, the folder setup and the WatchListener step are skipped.
 */
package jieli.watch;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.browse.BleClient;

import core.Preconditions;

import debug.DebugLog;

import device.DeviceConfig;
import device.DeviceInfo;

import app.dispatch.CallbackDispatcher;

import files.FileUtils;

import app.bluetooth.callback.WatchListener;

import app.log.Logger;

import util.FsLog;

import app.bluetooth.BaseWatchManager;

import ble.ota.session.OtaConfigure;

import app.health.bridge.WatchOpImpl;

import app.task.CursorController;

import java.io.File;
import java.util.ArrayList;

public final class JLWatchManager extends BaseWatchManager {
    public static final String TAG = JLWatchManager.class.getSimpleName().concat("-杰理-");
    public BluetoothDevice connectedDevice;
    public BluetoothGatt gatt;
    public final Handler mainHandler;
    /**
     * Read by DelayedStatusRunnable and TaskRunnable to reach the auth step; it is not assigned
     * here, and TaskRunnable sets it to null on the singleton.
     */
    public CursorController otaManager;
    /**
     * Starts false in the constructor; ConnectionCallback sets it true on any connect or
     * disconnect.
     */
    public boolean updateFlag;
    public boolean connecting = false;

    /**
     * Maps a status code to a label, for example 3 gives JL-CONNECTION_CONNECTING; codes outside
     * 0..4, negatives included, give the unknown label.
     */
    public static String statusToString(int i) {
        switch (i) {
            case 0:
                return "JL-CONNECTION_DISCONNECT";
            case 1:
                return "JL-CONNECTION_OK";
            case 2:
                return "JL-CONNECTION_FAILED";
            case 3:
                return "JL-CONNECTION_CONNECTING";
            case 4:
                return "JL-CONNECTION_CONNECTED";
            default:
                return "JL-Status-unknown";
        }
    }

    public JLWatchManager() {
        super(Preconditions.context);
        this.connecting = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.updateFlag = false;
        this.connecting = false;
        OtaConfigure otaConfig = OtaConfigure.createDefault();
        otaConfig.needChangeMtu = true;
        otaConfig.useReconnect = true;
        String str;
        Context appContext = Preconditions.context;
        String[] dirNames = {"hband", "jlOta"};
        String[] names = dirNames;
        if (appContext != null) {
            // A null type asks for the root app-specific external directory, which can be null
            // when storage is unavailable, and then str stays null.
            File file = appContext.getExternalFilesDir((String) null);
            if (file == null || !file.exists()) {
                str = null;
            } else {
                StringBuilder sb = new StringBuilder(file.getPath());
                // Strips a trailing slash so the segment loop doesn't produce a double slash, for
                // example .../files/ becomes .../files.
                if (sb.toString().endsWith("/")) {
                    sb = new StringBuilder(sb.substring(0, sb.lastIndexOf("/")));
                }
                for (String str2 : names) {
                    sb.append("/");
                    sb.append(str2);
                    File file2 = new File(sb.toString());
                    if (!file2.exists() || file2.isFile()) {
                        // On failure the loop stops, but sb already holds the failed segment, for
                        // example .../hband, so str ends there and the check below tries mkdir
                        // again.
                        if (!file2.mkdir()) {
                            Log.w("jieli", "create dir failed. filePath = " + sb);
                            break;
                        }
                    }
                }
                str = sb.toString();
            }
        } else {
            str = null;
        }
        File file3 = str == null ? null : new File(str);
        // The firmware path is set only when this folder exists or mkdir succeeds; otherwise
        // otaConfig keeps what createDefault gave it.
        if (file3 != null && (!file3.exists() ? file3.mkdir() : true)) {
            String updateFile = FileUtils.findUpdateFile(str);
            // When no update file is found, <folder>/update.ufw is used, even if that file does
            // not exist yet.
            if (updateFile == null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append("/update.ufw");
                updateFile = sb2.toString();
            }
            DebugLog.log(TAG + "otaFilePath = " + updateFile);
            otaConfig.firmwarePath = updateFile;
        }
        this.otaConfig = otaConfig;
        Logger.debug(this.tag, "configure", "" + otaConfig);
        this.pending = null;
        WatchOpImpl instance = WatchOpImpl.getInstance();
        ConnectionCallback callback = new ConnectionCallback(this);
        CallbackDispatcher dispatcher = instance.dispatcher;
        ArrayList listeners = (ArrayList) instance.callbackManager.callbacks;
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
        // Replays the state of a device that was already connected when this manager is built, so
        // updateFlag doesn't wait for the next event.
        BluetoothDevice device = instance.connectedDevice;
        if (device != null) {
            DeviceConfig deviceConfig = dispatcher.getDeviceConfig(device);
            DeviceInfo deviceInfo = dispatcher.getDeviceProfile(device);
            if (deviceConfig != null) {
                boolean z = false;
                if (deviceConfig.connectState == 1) {
                    z = true;
                }
                if (z) {
                    callback.onConnected(device);
                } else if ((deviceInfo == null || deviceInfo.resourceFlag == 0) && deviceConfig.updateState == 1) {
                    FsLog.warn("WatchOpImpl", "registerOnWatchCallback", "onResourceUpdateUnfinished >>> ");
                    callback.onDisconnected(device);
                }
            }
        }

        // DelayedStatusRunnable and TaskRunnable later reach back to this instance through the
        // listener's manager field.
        ManagerListener managerListener = new ManagerListener(this, 0);

        ArrayList listeners2 = (ArrayList) this.listenerRegistry.watchListeners;
        if (!listeners2.contains(managerListener)) {
            listeners2.add(managerListener);
        }

        Context context2 = Preconditions.context;
        if (context2 != null) {
            new WatchListener(context2, this);
        }
    }

    @Override
    public final void onDeviceDisconnected(BluetoothDevice device) {
        // Only logs the name and address; connectedDevice and gatt are not reset here.
        String str = "=======断开蓝牙:" + ((Object) device.getName()) + "|" + device.getAddress() + "=======";
        Log.e(TAG, str);
    }
}
