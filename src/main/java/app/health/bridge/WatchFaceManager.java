/*
 * Keeps the state of a custom watch-face session and drives its steps against the watch.
 * convertBmp turns an image into the watch's bitmap format on a single-thread executor.
 * startTransfer sends the big background, choosing between replacing and adding by what the last
 * file-system listing held. enableFatFile asks the watch to enable a file and reports through a
 * BigBgCallback. FileSystemCallback fills the file lists, and release clears the session and tears
 * down the WatchOpImpl singleton.
 */
package app.health.bridge;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import device.DeviceConfig;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertParam;

import app.browse.BleClient;
import app.bluetooth.callback.MultiHandler;
import app.protocol3.FileStartPacket;
import ble.command.RequestBuilder;
import fileop.FileInfo;
import device2.BaseDeviceManager;
import device2.QueryEntryTask;
import debug.DebugLog;
import convert.BmpConvertTask;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WatchFaceManager {
    public static final String TAG;
    public final ArrayList pendingFiles;
    public final ArrayList cachedFiles;
    public final ArrayList watchFiles;
    /**
     * Holds the whole last file-system listing; startTransfer looks here for an existing
     * background.
     */
    public final ArrayList allFiles;
    public String bgPath;
    public String aiPath;
    public String scaleBgPath;
    public FileInfo fatFile;
    public final BmpConvert bmpConverter;
    public final Handler mainHandler;
    /**
     * May be null, and release sets it to null; the callbacks check it before use.
     */
    public WatchFaceListener listener;
    public String currentPath;

    static {
        TAG = WatchFaceManager.class.getSimpleName() + "-杰理-";
    }

    public WatchFaceManager() {
        this.pendingFiles = new ArrayList();
        this.cachedFiles = new ArrayList();
        this.watchFiles = new ArrayList();
        this.allFiles = new ArrayList();
        this.bgPath = null;
        this.aiPath = null;
        this.scaleBgPath = null;
        this.bmpConverter = new BmpConvert();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.currentPath = null;
    }

    public final void convertBmp(String inPath, String outPath) {
        if (outPath.contains("bgp_w001")) {
            Log.i(TAG, "开始转换杰理表盘大图：inPath = " + inPath + ", outPath = " + outPath);
        }
        if (outPath.contains("bgp_w000")) {
            Log.i(TAG, "开始转换杰理表盘缩略图：inPath = " + inPath + ", outPath = " + outPath);
        }

        Log.e(TAG, "转换为JL的图片文件格式：inPath = " + inPath + " , outPath = " + outPath);

        // Protocol stays 1 when no device config is known or its deviceType is 9. Any other type,
        // for example 5, selects 0.
        int protocol = 1;
        WatchOpImpl op = WatchOpImpl.getInstance();
        DeviceConfig config = op.dispatcher.getDeviceConfig(null);
        if (config != null) {
            int m = config.deviceType;
            if (m != 9) {
                protocol = 0;
            }
        }

        HealthBridge cb = new HealthBridge(0, this, outPath);

        BmpConvert converter = this.bmpConverter;
        ConvertParam param = new ConvertParam();
        // The converter's executor is recreated when it is missing or shut down, so a conversion
        // after a shutdown still runs. Conversions run one at a time.
        ExecutorService executor = converter.b;
        if (executor == null || executor.isShutdown()) {
            converter.b = Executors.newSingleThreadExecutor();
        }

        BmpConvertTask task = new BmpConvertTask(converter, cb, inPath, param, protocol, outPath);
        converter.b.submit(task);
    }

    public final void enableFatFile(String fatFilePath) {
        Log.e(TAG, "-enableFatFile- 使能表盘成功   fatFilePath = " + fatFilePath);

        WatchOpImpl op = WatchOpImpl.getInstance();
        BigBgCallback c = new BigBgCallback(this);
        MultiHandler handler = new MultiHandler(op, fatFilePath, c, 8);
        // Without an open file system, canExecute hands BigBgCallback error 16384, which reaches
        // the listener as onTransferError with code -1.
        if (op.canExecute(handler)) {
            BaseDeviceManager bdm = op.deviceManager;
            BleClient client = bdm.client;
            BluetoothDevice device = client.connectedDevice;

            RequestBuilder builder = new RequestBuilder();
            builder.op = 3;
            builder.setMode(4);
            builder.text = fatFilePath;
            FileStartPacket data = new FileStartPacket(builder);

            QueryEntryTask t = new QueryEntryTask(bdm, fatFilePath, 1);
            // The command is sent under the name "enableCustomWatchBg", with a QueryEntryTask for
            // the same path attached.
            MultiHandler hw = new MultiHandler("enableCustomWatchBg", handler, t);
            client.sendCommand(device, data, hw);
        }
    }

    public final void release() {
        DebugLog.print("【杰理】-JLWatchFaceManager-release");
        try {
            this.cachedFiles.clear();
            this.pendingFiles.clear();
            this.fatFile = null;
            this.currentPath = "";
            // Dropping the listener silences any callback still in flight, since the callbacks
            // skip notification when it is null.
            this.listener = null;
            WatchOpImpl.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the converted big background (path, bgPath when null) to the watch: it replaces a
     * custom background (BGP_W001) the watch already has, else it is added. callback (a
     * BigBgCallback for this manager when null) hears the transfer.
     */
    public final void startTransfer(String path, BigBgCallback callback) {
        String file = path == null ? this.bgPath : path;
        BigBgCallback listener = callback == null ? new BigBgCallback(this) : callback;
        for (Object item : this.allFiles) {
            // The name test ignores case, so "bgp_w001" counts too. With an empty allFiles, before
            // any listing, the background is always sent as a new file.
            if ("BGP_W001".equalsIgnoreCase(((FileInfo) item).name)) {
                WatchOpImpl.getInstance().insertBackground(file, listener);
                return;
            }
        }
        WatchOpImpl.getInstance().sendBackground(file, listener);
    }
}
