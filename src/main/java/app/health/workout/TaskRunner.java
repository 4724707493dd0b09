/*
 * Defers one call until run time. A constructor captures a target plus up to three arguments, and
 * run casts them according to kind and forwards them to an output-listener error, an image-crop
 * callback, a camera capture callback, a device command send or a dispatcher submission. Kind 5
 * instead handles a finished bitmap conversion and continues the watch-face file transfer through
 * WatchFaceManager and WatchOpImpl. The four-argument constructor always sets kind 5 and stores
 * the output path in first, the converter in target, the result in second and the bridge in third.
 * The five-argument constructor takes kind as given, and any kind other than 0 to 6 runs the
 * dispatcher branch.
 */
package app.health.workout;

import android.bluetooth.BluetoothDevice;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.util.Log;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.ConvertResult;
import com.evmero.protocol.util.ai.AiCropWatchFaceBitmap;
import com.evmero.protocol.util.ai.AiImageCropManager;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.bluetooth.callback.MultiHandler;
import camera.CaptureHolder;
import app.protocol3.FileStartPacket;
import device2.BaseDeviceManager;
import device2.QueryEntryTask;
import app.media.dispatch.MultiTypeHandler;
import platformview.OutputListener;
import app.protocol2.CommandBase;
import ble.command.RequestBuilder;
import scheduling.DispatchTask;
import scheduling.Dispatcher;
import app.session.Container;
import ble.callback.ResultCallback;
import app.health.bridge.WatchOpImpl;
import app.health.bridge.FileSystemCallback;
import app.health.bridge.HealthBridge;
import app.health.bridge.WatchFaceManager;

/**
 * Runnable that forwards its captured arguments to a target chosen by {@code kind}.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunner(BmpConvert converter, ConvertResult result, HealthBridge bridge, String outputPath) {
        this.kind = 5;
        this.target = converter;
        this.second = result;
        this.third = bridge;
        this.first = outputPath;
    }

    public TaskRunner(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ConvertSession session = (ConvertSession) target;
                OutputListener sink = session.listener;
                // A session with no listener drops the error without any log.
                if (sink != null) {
                    sink.error((String) first, (String) second, third);
                }
                return;
            }
            case 1: {
                ((AiImageCropManager.OnAiDrawImageCropListener) target).onAiWatchFaceCropped((AiCropWatchFaceBitmap) first, (AiCropWatchFaceBitmap) second, (AiCropWatchFaceBitmap) third);
                return;
            }
            // Kinds 2 to 4 share one layout: the target is a CaptureHolder whose callback is a
            // CaptureCallback, and first, second and third hold the session, the request and the
            // result or failure.
            case 2: {
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) target).callback).onCaptureCompleted((CameraCaptureSession) first, (CaptureRequest) second, (TotalCaptureResult) third);
                return;
            }
            case 3: {
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) target).callback).onCaptureProgressed((CameraCaptureSession) first, (CaptureRequest) second, (CaptureResult) third);
                return;
            }
            case 4: {
                ((CameraCaptureSession.CaptureCallback) ((CaptureHolder) target).callback).onCaptureFailed((CameraCaptureSession) first, (CaptureRequest) second, (CaptureFailure) third);
                return;
            }
            case 5: {
                // Bitmap conversion finished: continue the watch face transfer according to the output file name
                ConvertResult result = (ConvertResult) second;
                HealthBridge bridge = (HealthBridge) third;
                String path = (String) first;
                Objects.toString(result);
                // The bgp_w000 branch stores this bridge path. The AI branch uses the conversion
                // output path in first instead.
                String bridgePath = (String) bridge.secondary;
                WatchFaceManager manager = (WatchFaceManager) bridge.primary;

                Log.e(WatchFaceManager.TAG, "-bitmapConvert-  转换完成 result = " + (result.result > 0) + ", output = " + path);

                // Only a positive result value counts as success. For any other value nothing
                // happens after the log line.
                if (result.result > 0) {
                    // Markers are matched case-insensitively and tried in order, so a path
                    // containing bgp_w000 never reaches the later branches. A path with none of
                    // the markers does nothing.
                    if (path.toLowerCase().contains("bgp_w000")) {
                        manager.scaleBgPath = bridgePath;
                        // Both paths must be set. bgPath is assigned by the bgp_w001 branch, so
                        // this step needs that one to have run first.
                        if (TextUtils.isEmpty(manager.bgPath) || TextUtils.isEmpty(manager.scaleBgPath)) {
                            Log.e(WatchFaceManager.TAG, "缩略图地址和大图地址不能为空");
                        } else {
                            if (manager.fatFile == null) {
                                Log.e(WatchFaceManager.TAG, "杰理表盘获取照片表盘【FatFile】失败");
                            } else {
                                Log.e(WatchFaceManager.TAG, "-transferScaleBGPFile- jlBGPFileScalePath  = " + manager.scaleBgPath + " , picFatFile = " + manager.fatFile);
                                if ((manager.fatFile == null) || (manager.scaleBgPath == null)) {
                                    Log.e(WatchFaceManager.TAG, "-transferScaleBGPFile- 杰理照片表盘sdk获取照片文件初始化失败  重新开始 ");
                                    Log.e(WatchFaceManager.TAG, "initWatchServiceDials=====================> listWatchList");
                                    Log.e(WatchFaceManager.TAG, "STEP.4-【START】==============================获取文件系统==============================");
                                    WatchOpImpl.getInstance().listFiles(new FileSystemCallback(manager));
                                } else {
                                    // The start command is sent only when canExecute accepts the
                                    // handler. Otherwise this branch ends without sending or
                                    // logging.
                                    WatchOpImpl client = WatchOpImpl.getInstance();
                                    String watchPath = manager.fatFile.path;
                                    MultiTypeHandler handler = new MultiTypeHandler(manager, 15);
                                    if (client.canExecute(handler)) {
                                        BaseDeviceManager deviceManager = client.deviceManager;
                                        WatchOpImpl deviceClient = deviceManager.client;
                                        BluetoothDevice device = deviceClient.connectedDevice;
                                        // The request carries op 3, mode 1 and the fatFile path
                                        // from the device, and is wrapped in a FileStartPacket
                                        // addressed to the connected device.
                                        RequestBuilder builder = new RequestBuilder();
                                        builder.op = 3;
                                        builder.setMode(1);
                                        builder.text = watchPath;
                                        FileStartPacket command = new FileStartPacket(builder);
                                        QueryEntryTask task = new QueryEntryTask(deviceManager, watchPath, 0);
                                        // The MultiHandler labelled setCurrentWatchInfo pairs the
                                        // manager's handler with a QueryEntryTask for the same
                                        // path.
                                        deviceClient.sendCommand(device, command, new MultiHandler("setCurrentWatchInfo", handler, task));
                                    }
                                }
                            }
                        }
                    } else if (path.toLowerCase().contains("bgp_w001")) {
                        // Recording bgPath here is what later lets the bgp_w000 branch pass its
                        // empty-path check.
                        manager.bgPath = bridgePath;
                        manager.startTransfer(null, null);
                        throw null;
                    } else if (path.toLowerCase().contains("bgp_w_ai")) {
                        // The AI background is sent straight from the output path, without the
                        // fatFile checks that the bgp_w000 branch needs.
                        manager.aiPath = path;
                        WatchOpImpl.getInstance().transferFile(manager.aiPath, new FileSystemCallback(manager));
                    }
                }
                return;
            }
            // The command goes through the WatchOpImpl held in the target container's source, and
            // the third container is passed along with it.
            case 6: {
                ((WatchOpImpl) ((Container) target).source).sendCommand((BluetoothDevice) first, (CommandBase) second, (Container) third);
                return;
            }
            default: {
                Dispatcher pool = (Dispatcher) target;
                // The task is submitted with the executor and callback captured at construction. A
                // null target throws NullPointerException here.
                pool.submit((DispatchTask) first, (Executor) second, (ResultCallback) third);
                return;
            }
        }
    }
}
