/*
 * Wraps one deferred action in a Runnable: a constructor fixes an integer selector and stores
 * three objects, and run() later switches on that selector, casts the objects to the types that
 * branch expects, and performs the action. The branches cover, among others, encoder stop or flush
 * and restart, audio track release, camera focus, metering and zoom requests, video encoder
 * session setup, device and command callback delivery, and writing a file into a FAT file system.
 * Nothing is shared between tasks except what the stored objects reference, so ordering depends on
 * the executor or handler that runs the task. The caller must pair each selector with matching
 * object types; a mismatch only shows up as a ClassCastException when run() executes.
 */
package app.task;

import android.bluetooth.BluetoothDevice;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.jieli.jl_lansanix.FatFileSystem;
import com.jieli.jl_rcsp.impl.RcspAuth;

import cameraimpl.InputTimebase;
import cameraimpl.SurfaceRequestImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import camera2.ZoomController;

/**
 * Deferred action; {@link #kind} selects which one {@link #run()} performs on the stored objects.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Holds the first object of the action, usually the component the action operates on; its type
     * depends on kind.
     */
    public final Object target;
    /**
     * Holds the second object of the action, such as a request, a string or an executor, cast in
     * run() according to kind.
     */
    public final Object payload;
    /**
     * Holds the third object of the action, often a completer, listener or callback that receives
     * the outcome.
     */
    public final Object extra;

    /**
     * Builds a kind 16 task, which initialises the processor's renderer with the given dynamic
     * range and completes extra.
     */
    public DispatchTask(processing.GlProcessor target, core.DynamicRangeSpec payload, completion.FutureCompleter extra) {
        this.kind = 16;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * General constructor for every other kind; target, payload and extra must match the casts of
     * the case for that kind.
     */
    public DispatchTask(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * The int argument is not stored; tasks built here always run kind 1, which reports payload
     * and extra to the target as an encode error.
     */
    public DispatchTask(encoder.CameraInterface target, int kind, String payload, Throwable extra) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Builds a kind 19 task, the DualProcessor counterpart of kind 16.
     */
    public DispatchTask(pipeline.DualProcessor target, core.DynamicRangeSpec payload, completion.FutureCompleter extra) {
        this.kind = 19;
        Map map = Collections.EMPTY_MAP;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Each case reads the final fields into typed locals first, so a wrong pairing fails at
        // the cast before any state is changed.
        switch (kind) {
            case 0: {
                PeriodQueue item = (PeriodQueue) target;
                immutable.RequestQueue queue = (immutable.RequestQueue) payload;
                source.Item manager = (source.Item) extra;

                // Kind 0 rebuilds the tracker's period queue from the request queue, then fills in
                // playing, reading and current periods before refreshing timelines.
                app.session.PlaybackAnalytics environment = item.analytics;
                immutable.Message2 messages = queue.build();
                camera2.SessionBuilder provider = environment.queueTracker;
                player.Environment callbacks = environment.player;

                // getClass() throws NullPointerException when the player is missing, so the
                // failure happens before the tracker's queue is replaced.
                callbacks.getClass();

                provider.getClass();
                provider.queue = immutable.Helper.copyOf(messages);
                // With an empty message list the playing and reading periods keep their old
                // values; only the queue is replaced.
                if (!messages.isEmpty()) {
                    provider.playingPeriod = (source.Item) messages.get(0);
                    manager.getClass();
                    provider.readingPeriod = manager;
                }
                // The current period is searched for only once; a value already set is kept across
                // later queue updates.
                if (provider.currentPeriod == null) {
                    provider.currentPeriod = camera2.SessionBuilder.findCurrentPeriod(callbacks, (immutable.Helper) provider.queue, (source.Item) provider.playingPeriod, (player.Factory) provider.period);
                }
                // The player must also be a SendResultCallback, otherwise this cast throws after
                // the queue has already been updated.
                provider.updateTimelines(((SendResultCallback) callbacks).getCurrentTimeline());


                break;
            }
            case 1: {
                encoder.CameraInterface item = (encoder.CameraInterface) target;
                String payload = (String) this.payload;
                Throwable extra = (Throwable) this.extra;
                item.onEncodeError(new encoder.CaptureResult2(payload, extra));
                break;
            }
            case 2: {
                encoder.Codec registry = (encoder.Codec) this.target;
                ArrayList inputQueue = (ArrayList) this.payload;
                Runnable notifyPending = (Runnable) this.extra;
                // In state 8 the codec is left untouched, and only the pending notification and
                // the state handling below run.
                if (registry.state != 8) {
                    if (!inputQueue.isEmpty()) {
                        logging.Logger.debug(registry.tag, "encoded data and input buffers are returned");
                    }
                    // The codec is stopped outright when input is not a surface, the source has
                    // already stopped, or the crash quirk is present; only the surface path may
                    // flush instead.
                    if (!(registry.input instanceof encoder.InputSurface)
                            || registry.sourceStopped
                            || quirks.Quirks.instance.find(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) != null) {
                        logging.Logger.debug(registry.tag, "mMediaCodec.stop()");
                        registry.mediaCodec.stop();
                    } else {
                        if (registry.stopInsteadOfFlush) {
                            logging.Logger.debug(registry.tag, "mMediaCodec.stop()");
                            registry.mediaCodec.stop();
                        } else {
                            logging.Logger.debug(registry.tag, "mMediaCodec.flush()");
                            registry.mediaCodec.flush();
                        }

                        // Set on the surface path whether the codec was flushed or stopped, so
                        // resetCodec() below is skipped in both cases.
                        registry.codecFlushed = true;
                    }
                }
                // Runs after the codec is stopped or flushed but before the state changes, so the
                // pending work observes the codec already quiet.
                notifyPending.run();

                // The state is read before setState(1) overwrites it; for example state 6 leads to
                // resetCodec() if not flushed, state 1, start() and then pause(), while state 7
                // only calls release().
                int stopping = registry.state;
                if (stopping == 7) {
                    registry.release();
                } else {
                    if (!registry.codecFlushed) {
                        registry.resetCodec();
                    }
                    registry.setState(1);
                    if (stopping == 5 || stopping == 6) {
                        registry.start();
                        if (stopping == 6) {
                            registry.pause();
                        }
                    }
                }
                break;
            }
            case 3: {
                encoder.ListenerSet notifier = (encoder.ListenerSet) this.target;
                cameraimpl.StateObserver streamInfo = (cameraimpl.StateObserver) this.payload;
                Executor executor = (Executor) this.extra;

                Map map = notifier.observers;
                streamInfo.getClass();
                executor.getClass();
                // Map.put means registering the same observer again replaces its executor instead
                // of adding a second entry.
                map.put(streamInfo, executor);
                observable.ObservedState current = notifier.currentState;
                // The new observer is sent the current state straight away on its own executor, so
                // it does not wait for the next change.
                executor.execute(new NotifyTask(12, streamInfo, current));
                break;
            }
            case 4: {
                encoder.Registry availableStreams = (encoder.Registry) this.target;
                Executor executor = (Executor) this.payload;
                encoder.CameraInterface listener = (encoder.CameraInterface) this.extra;

                encoder.Codec monitor = availableStreams.codec;
                // Nothing is posted once the codec is in state 8.
                if (monitor.state != 8) {
                    try {
                        // A null listener throws here and is not caught, because only
                        // RejectedExecutionException is handled below.
                        Objects.requireNonNull(listener);
                        executor.execute(new encoder.Notifier(listener, 1));
                    } catch (RejectedExecutionException e) {
                        logging.Logger.warn(monitor.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                break;
            }
            case 5: {
                AudioTrack registry = (AudioTrack) this.target;
                Handler workerThread = (Handler) this.payload;
                sink.AudioReleaseListener payload = (sink.AudioReleaseListener) this.extra;

                // The finally block runs even if flush() or release() throws, so the release count
                // below is always decremented.
                try {
                    registry.flush();
                    registry.release();
                } finally {
                    // Posting is skipped when the handler's thread has ended, since its looper can
                    // no longer deliver the message.
                    if (workerThread.getLooper().getThread().isAlive()) {
                        workerThread.post(new Notifier2(payload, 7));
                    }

                    // The counter is shared by every pending release and guarded by one lock; when
                    // it drops from 1 to 0 the release executor is shut down and its static
                    // reference cleared.
                    synchronized (audio.AudioOutput.releaseLock) {
                        audio.AudioOutput.pendingReleaseCount--;
                        if (audio.AudioOutput.pendingReleaseCount == 0) {
                            ExecutorService executorService = audio.AudioOutput.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            audio.AudioOutput.releaseExecutor = null;
                        }
                    }
                }
                break;
            }
            case 6: {
                ViewGroup overlay = (ViewGroup) this.target;
                View overlayView = (View) this.payload;
                effects.EffectInfo record = (effects.EffectInfo) this.extra;

                overlay.getClass();
                // The view transition is ended before the controller is told the effect finished,
                // so the callback sees the view already detached from the transition.
                overlay.endViewTransition(overlayView);
                ((effects.EffectCallbacks) record.operation.controller).onEffectFinished(record);
                break;
            }
            case 7: {
                Throwable error = (Throwable) this.target;
                cameraimpl.CallbackHolder holder = (cameraimpl.CallbackHolder) this.payload;
                List existing = (List) this.extra;

                // A non-null error wins: the result list is passed on only when error is null.
                if (error != null) {
                    holder.callback.onError(error);
                } else {
                    holder.callback.onResult(existing);
                }

                break;
            }
            case 8: {

                ArrayList<cameraimpl.CameraInfoEntry> items = (ArrayList<cameraimpl.CameraInfoEntry>) this.target;
                androidx.lifecycle.c0_2 observer = (androidx.lifecycle.c0_2) this.payload;
                String newItem = (String) this.extra;
                try {
                    cameraimpl.CameraInfoEntry item = null;
                    // Takes the first entry whose id equals the string; later entries with the
                    // same id are ignored.
                    for (cameraimpl.CameraInfoEntry candidate : items) {
                        if (helpers.ArrayUtils.areEqual(candidate.getId(), newItem)) {
                            item = candidate;
                            break;
                        }
                    }

                    // A missing entry or missing state data ends the task quietly, as does an
                    // IllegalArgumentException thrown during the lookup.
                    if (item == null) return;
                    androidx.lifecycle.b0_2 current = item.getStateData();
                    if (current == null) return;
                    current.i(observer);
                } catch (IllegalArgumentException exception) {
                    return;
                }
                break;
            }

            case 9: {
                plugin.PluginHost item = (plugin.PluginHost) this.target;
                String method = (String) this.payload;
                Serializable args = (Serializable) this.extra;

                bridge.MethodBridge callback = item.channel;
                // Without a channel the method call is dropped; with one it is sent with a null
                // result callback.
                if (callback != null) {
                    callback.invokeMethod(method, args, null);
                }
                break;
            }
            case 10: {
                devicecallback.DeviceCallback cache = (devicecallback.DeviceCallback) this.target;
                link.ConnectionRecord connection = (link.ConnectionRecord) this.payload;
                model.ResponseData payload = (model.ResponseData) this.extra;

                // A null callback drops the response; the connection record is only read when
                // there is a callback.
                if (cache != null) {
                    cache.onResponse(connection.device, payload);
                }
                break;
            }
            case 11: {
                transport.CommandClient client = (transport.CommandClient) this.target;
                link.ConnectionRecord connection = (link.ConnectionRecord) this.payload;
                app.protocol2.ErrorInfo error = (app.protocol2.ErrorInfo) this.extra;

                // The error is logged, handed to the connection's listener, and then broadcast as
                // a device event, in that order.
                trace.SdkLog.debug(client.tag, "callError","device : " + connection.device + ", " + error);
                connection.listener.onError(connection.device, error);
                dispatch.EventDispatcher main = client.manager.dispatcher;
                BluetoothDevice bluetoothDevice = client.manager.device;
                // getClass() throws NullPointerException if the manager has no dispatcher, after
                // the listener has already been told.
                main.getClass();
                main.dispatch(new events.DeviceEvent(bluetoothDevice, error, 2));
                break;
            }
            case 12: {
                tasks.CompositeTask scheduler = (tasks.CompositeTask) this.target;
                requests.CommandRequest request = (requests.CommandRequest) this.payload;
                response.CommandResponse result = (response.CommandResponse) this.extra;

                channels.ResponseCallback cb = request.callback;
                // The request's own callback is optional, but the scheduler's owner always
                // receives the response and must be a CommandHandler.
                if (cb != null) {
                    cb.onResult(result);
                }
                ((handler.CommandHandler) scheduler.owner).onResponse(result);
                break;
            }
            case 13: {
                health.HealthService scope = (health.HealthService) this.target;
                String token = (String) this.payload;
                health.TokenCallbackProxy service = (health.TokenCallbackProxy) this.extra;

                // commit() writes the token synchronously, so it is stored before the remote
                // callback is invoked.
                scope.context.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                        .edit()
                        .putString("token", token)
                        .commit();
                try {
                    // A null proxy throws NullPointerException here, which the RemoteException
                    // handler below does not catch.
                    service.getClass();

                    // The parcel carries only the interface token; the one-way transaction sends
                    // no reply parcel, and the parcel is recycled even if transact throws.
                    Parcel _data = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                        service.remote.transact(1, _data, null, android.os.IBinder.FLAG_ONEWAY);
                    } finally {
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // A failed remote call is only logged; the stored token stays in preferences.
                    android.util.Log.e("b", "HealthDataSdkService#setPermissionToken failed: " + e.getMessage());
                }
                break;
            }
            case 14: {
                FatFileSystem fs = (FatFileSystem) this.target;
                String filePath = (String) this.payload;
                device2.FileOperation writer = (device2.FileOperation) this.extra;
                // Every failed check below passes its code to c and ends the case; the codes are
                // used as they stand.
                int result = 0;

                fileop.FatOpParam param = fs.i;
                // Without an operation parameter nothing is read from disk.
                if (param == null) {
                    result = 0x1001;
                    fs.c(result);
                } else {
                    byte[] data = fileio.FileUtils.readBytes(param.filePath);
                    // A null or empty read is treated the same way, so an empty file is never
                    // written.
                    if (data == null || data.length == 0) {
                        result = 0x0004;
                        fs.c(result);
                    } else {
                        channels.DeviceChannel channel = (channels.DeviceChannel) fs.d.secondary;
                        // The channel comes from the secondary slot of d and must have a device
                        // before any file work.
                        if (channel.device == null) {
                            result = 0x2000;
                            fs.c(result);
                        } else {
                            fileop.FatOpParam p = fs.i;
                            // This reserves 16384 bytes beyond the file data; for example, 10000
                            // bytes of data give a totalSize of 26384.
                            p.totalSize = data.length + 16384;
                            String fatFilePath2 = common.CommonUtil.joinPath(fs.g, p.filePath);
                            // Looked up before the space check because both branches need to know
                            // whether the file already exists.
                            fileop.FileInfo fatFileInfo = fs.e(fatFilePath2);

                            // The space check is given the raw data length, not the padded total
                            // size set above.
                            boolean isSpaceEnough = fs.d(data.length);
                            if (isSpaceEnough) {
                                fs.b();
                                // result is still 0 here, so when no file exists the create below
                                // runs directly.
                                boolean isFatFileExists = (fatFileInfo != null);
                                if (isFatFileExists) {
                                    result = fs.deleteFile(fatFilePath2);
                                    trace.SdkLog.debug("FatFileSystem", "createFatFile","deleteFile ---> " + result + ", fatFilePath = " + fatFilePath2);
                                }
                                // Create runs after a delete result of 0, 4 or 5; any other delete
                                // result skips the create and is passed to c unchanged.
                                if (result == 0 || result == 4 || result == 5) {
                                    result = fs.createNewFile(fatFilePath2, data);
                                }
                                trace.SdkLog.debug("FatFileSystem", "createFatFile","createNewFile ---> " + result);
                                fs.c(result);
                                // Only a fully successful create calls f(null).
                                if (result == 0) {
                                    fs.f(null);
                                }
                            } else {
                                if (fatFileInfo != null) {
                                    // The free count is widened to long before multiplying by 4096
                                    // so large counts cannot overflow int; for example 3 free
                                    // units give 12288 bytes, and an existing 5000 byte file
                                    // raises this to 17288.
                                    long freeSize = (long) fs.getFreeSize() * 4096L;
                                    freeSize += fatFileInfo.size;
                                    trace.SdkLog.debug("FatFileSystem", "createFatFile","freeSize = " + freeSize + ", file data size = " + data.length);
                                    // If the data fits, i is cleared and g is called with the
                                    // original path and writer, and the case returns without
                                    // passing any code to c.
                                    if (freeSize >= data.length) {
                                        fs.i = null;
                                        fs.g(filePath, writer);
                                        return;
                                    }
                                }
                                // Reached when space is short and either no file exists or even
                                // its size does not make room.
                                result = 20;
                                fs.c(result);
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                mediasession.SessionConnector service = (mediasession.SessionConnector) this.target;
                String cmd = (String) this.payload;
                mediasession.ClientRecord userClient = (mediasession.ClientRecord) this.extra;

                mediasession.SessionImpl proxy = (mediasession.SessionImpl) service.binding.impl;
                mediasession.SessionController device = proxy.controller;

                // The client name is set whether or not client info is available.
                proxy.clientName = cmd;
                mediasession.ClientInfo args = userClient.getInfo();
                // Client info is stored under the client id only when present, and only then is
                // the controller marked dirty; update() runs in both cases.
                if (args != null) {
                    mediasession.SessionHandler clientHandler = device.handler;
                    clientHandler.registry.entries.put(userClient.getId(), args);
                    device.dirty = true;
                }
                device.update();
                break;
            }

            case 16 : {
                processing.GlProcessor canvas = (processing.GlProcessor) this.target;
                core.DynamicRangeSpec request = (core.DynamicRangeSpec) this.payload;
                Map<String, String> extra = Collections.EMPTY_MAP;
                completion.FutureCompleter payload = (completion.FutureCompleter) this.extra;

                try {
                    // A RuntimeException from init completes the completer with that exception;
                    // errors that are not RuntimeExceptions propagate out of run().
                    canvas.renderer.init(request);
                    payload.set(null);
                } catch (RuntimeException e) {
                    payload.setException(e);
                }
                break;
            }

            case 17: {
                processing.GlProcessor entry = (processing.GlProcessor)this.target;
                Runnable onLogin = (Runnable)this.payload;
                Runnable onLogout = (Runnable)this.extra;
                // Runs the first runnable when the processor is released and the second otherwise;
                // exactly one of them runs.
                if (entry.released) onLogin.run();
                else onLogout.run();
                break;
            }
            case 18: {
                devices.ManagerCache cache = (devices.ManagerCache) target;
                processing.EntrySink voiceSettings = (processing.EntrySink) payload;
                Map.Entry item = (Map.Entry) this.extra;

                // Kind 18 only forwards the sink and the map entry to the cache.
                cache.applyEntry(voiceSettings, item);
                break;
            }

            case 19: {
                pipeline.DualProcessor client = (pipeline.DualProcessor) this.target;
                core.DynamicRangeSpec request = (core.DynamicRangeSpec) this.payload;
                Map<String, String> extra = Collections.emptyMap();

                completion.FutureCompleter job = (completion.FutureCompleter) this.extra;

                try {
                    // Same flow as kind 16: success completes with null, a RuntimeException
                    // completes exceptionally.
                    client.renderer.init(request);
                    job.set(null);
                } catch (RuntimeException e) {
                    job.setException(e);
                }
                break;
            }
            case 20: {
                pipeline.DualProcessor client = (pipeline.DualProcessor) this.target;
                Runnable onLogin = (Runnable) this.payload;
                Runnable onLogout = (Runnable) this.extra;

                // Same choice as kind 17, based on this processor's released flag.
                if (client.released) onLogin.run();
                else onLogout.run();
                break;
            }
            case 21: {
                camera.CameraBrowse browser = (camera.CameraBrowse) this.target;
                browse.BrowseRequest request = (browse.BrowseRequest) this.payload;
                files.StorageItem storageItem = (files.StorageItem) this.extra;

                // The pending count is lowered before delivery, so deliver() already sees this
                // item as no longer pending.
                request.pendingCount--;
                browser.deliver(request, storageItem);
                break;
            }
            case 22: {
                camera2.ScreenFlashStep flashStep = (camera2.ScreenFlashStep) this.target;
                AtomicReference<controls.FlashListener> listenerRef = (AtomicReference<controls.FlashListener>) this.payload;
                completion.FutureCompleter completer = (completion.FutureCompleter) this.extra;

                logging.Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                controls.ScreenFlashUi token = flashStep.screenFlash;
                System.currentTimeMillis();
                // The listener is read from the reference at this moment; a listener set later is
                // not seen by this call.
                token.apply(listenerRef.get());
                // The completer is set right after apply() returns, without waiting for the
                // listener to be called.
                completer.set(null);
                break;
            }
            case 23: {
                camera2.FocusControl control = (camera2.FocusControl) this.target;
                completion.FutureCompleter completer = (completion.FutureCompleter) this.payload;
                core.FocusAction action = (core.FocusAction) this.extra;

                // An inactive camera fails the request before any listener or scheduled task is
                // touched.
                if (!control.active) {
                    completer.setException(new core.OperationCanceled("Camera is not active."));
                    return;
                }

                Rect sensorRect = control.cameraControl.zoom.impl.getCropRegion();
                Rational defaultAspectRatio;
                // Without a stored aspect ratio the crop region's own ratio is used; for example a
                // 4000x3000 crop gives 4000/3000.
                if (control.aspectRatio != null) {
                    defaultAspectRatio = control.aspectRatio;
                } else {
                    Rect cropSensorRect = control.cameraControl.zoom.impl.getCropRegion();
                    defaultAspectRatio = new Rational(cropSensorRect.width(),
                            cropSensorRect.height());

                }

                // A missing region-count key is treated as zero regions for that metering type.
                Integer maxAfRegions = (Integer) control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                List<MeteringRectangle> afRects = control.toMeteringRects(action.afPoints,
                        maxAfRegions == null ? 0 : maxAfRegions.intValue(),
                        defaultAspectRatio, sensorRect, 1);
                Integer maxAeRegions = (Integer) control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                List<MeteringRectangle> aeRects = control.toMeteringRects(action.aePoints,
                        maxAeRegions == null ? 0 : maxAeRegions.intValue(),
                        defaultAspectRatio, sensorRect, 2);
                Integer maxAwbRegions = (Integer) control.cameraControl.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                List<MeteringRectangle> awbRects = control.toMeteringRects(action.awbPoints,
                        maxAwbRegions == null ? 0 : maxAwbRegions.intValue(),
                        defaultAspectRatio, sensorRect, 4);

                // The request fails only when all three lists are empty; at least one supported
                // type lets it proceed.
                if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                    completer.setException(new IllegalArgumentException(
                            "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    return;
                }

                // From here the earlier request is torn down: its listeners are removed, its
                // completers failed and its scheduled tasks cancelled, before the new state is
                // installed.
                control.cameraControl.removeListener(control.resultListener);

                // Complete a completer left from an earlier request with an error.
                if (control.runningCompleter != null) {
                    control.runningCompleter.setException(new core.OperationCanceled("Cancelled by another startFocusAndMetering()"));
                    control.runningCompleter = null;
                }
                control.cameraControl.removeListener(control.otherListener);

                // A pending completer from an earlier request is failed the same way as the
                // running one.
                if (control.pendingCompleter != null) {
                    control.pendingCompleter.setException(new core.OperationCanceled("Cancelled by another startFocusAndMetering()"));
                    control.pendingCompleter = null;
                }
                // Cancel previously running cancellation tasks.
                if (control.autoCancelFuture != null) {
                    control.autoCancelFuture.cancel(true);
                    control.autoCancelFuture = null;
                }
                // The new completer is stored only after the older ones have been failed, so at
                // most one focus request is running at a time.
                control.runningCompleter = completer;
                MeteringRectangle[] afRectArray =
                        afRects.toArray(camera2.FocusControl.EMPTY_RECTS);
                MeteringRectangle[] aeRectArray =
                        aeRects.toArray(camera2.FocusControl.EMPTY_RECTS);
                MeteringRectangle[] awbRectArray =
                        awbRects.toArray(camera2.FocusControl.EMPTY_RECTS);
                utils.ScheduledRunner mExecutor = control.executor;
                camera2.CameraController mCamera = control.cameraControl;
                mCamera.removeListener(control.resultListener);
                // Cancel previously scheduled tasks
                if (control.autoCancelFuture != null) {
                    control.autoCancelFuture.cancel(true);
                    control.autoCancelFuture = null;
                }
                if (control.timeoutFuture != null) {
                    control.timeoutFuture.cancel(true);
                    control.timeoutFuture = null;
                }
                control.afRects = afRectArray;
                control.aeRects = aeRectArray;
                control.awbRects = awbRectArray;
                long updateFocusTimeoutMillis;
                // With AF regions the focus flags are reset and an AF trigger follows the update;
                // without them focus counts as already done, so only AE and AWB matter.
                if (afRectArray.length > 0) {
                    control.hasAfRegions = true;
                    control.focusCompleted = false;
                    control.focusSucceeded = false;
                    updateFocusTimeoutMillis = mCamera.submitUpdate();
                    control.triggerAf(true);
                } else {
                    control.hasAfRegions = false;
                    control.focusCompleted = true;
                    control.focusSucceeded = false;
                    updateFocusTimeoutMillis = mCamera.submitUpdate();
                }
                // The frame counter restarts for each request so the new result listener counts
                // frames from zero.
                control.frameCount = 0;
                // AF auto mode counts as supported only when matchAfMode returns AUTO itself
                // rather than another mode.
                final boolean isAfModeSupported =
                        mCamera.matchAfMode(
                                CaptureResult.CONTROL_AF_MODE_AUTO)
                                == CaptureResult.CONTROL_AF_MODE_AUTO;
                // The listener is given the value returned by submitUpdate() and is stored before
                // being added, so the next request can remove it.
                mCamera.addListener(control.resultListener = new camera2.FocusResultListener(control,
                        isAfModeSupported, updateFocusTimeoutMillis));
                // The incremented id is passed to both scheduled tasks, tying them to this
                // request; the first always fires after 5000 ms.
                long newId = control.requestId + 1;
                control.requestId = newId;
                control.timeoutFuture = mExecutor.schedule(new camera2.FocusScheduledTask(
                        0, newId, control), 5000L, TimeUnit.MILLISECONDS);
                long autoCancelDuration = action.autoCancelDuration;
                // Schedule the second task only for a positive duration.
                if (autoCancelDuration > 0) {
                    control.autoCancelFuture = mExecutor.schedule(new camera2.FocusScheduledTask(
                            1, newId, control), autoCancelDuration, TimeUnit.MILLISECONDS);
                }
                break;
            }
            case 24: {
                ZoomController zoomControl = (ZoomController) this.target;
                completion.FutureCompleter completer = (completion.FutureCompleter) this.payload;
                controls.ZoomValue requested = (controls.ZoomValue) this.extra;

                // When inactive the ratio is reset to 1.0 and copied under the zoom state lock,
                // the copy is published outside the lock, and the completer fails.
                if (!zoomControl.active) {
                    controls.ZoomValue snapshot = null;
                    synchronized (zoomControl.zoomState) {
                        zoomControl.zoomState.setZoomRatio(1.0f);
                        snapshot = controls.ZoomValue.copyOf(zoomControl.zoomState);
                    }

                    zoomControl.updateState(snapshot);
                    completer.setException(new core.OperationCanceled("Camera is not active."));
                } else {
                    // The zoom is applied with the completer first, then submitUpdate() sends it
                    // to the camera.
                    zoomControl.impl.applyZoom(requested.ratio, completer);
                    zoomControl.cameraControl.submitUpdate();
                }
                break;
            }

            case 25: {
                session.StateForwarder forwarder = (session.StateForwarder) this.target;
                CameraCaptureSession captureSession = (CameraCaptureSession) this.payload;
                Surface surface = (Surface) this.extra;
                // Kind 25 only forwards the prepared surface and its session to the callback.
                forwarder.callback.onSurfacePrepared(captureSession, surface);
                break;
            }

            case 26 : {
                tracking.RequestMonitor monitor = (tracking.RequestMonitor) target;
                camera2.CaptureHolder ctx = (camera2.CaptureHolder) payload;
                pending.PendingResult listener = (pending.PendingResult) extra;

                // The log line names the capture and the monitor before the listener is removed
                // from the monitor's list.
                Log.d("RequestMonitor", "RequestListener " + ctx + " done " + monitor);

                ((List) monitor.listeners).remove(listener);
                break;
            }

            case 27: {
                recording.RecorderTask task = (recording.RecorderTask) this.target;
                core.SurfaceRequestInfo request = (core.SurfaceRequestInfo) this.payload;
                InputTimebase timebase = (InputTimebase) this.extra;

                // The labelled block lets the state checks jump straight to the warning below; the
                // configure path returns before reaching it.
                ignore:
                {
                    // An already serviced request skips configuration entirely and goes to the
                    // warning.
                    if (!request.isServiced()) {
                        processing.EncoderSession current = task.recorder.encoderSession;
                        int state = camera2.StringFormatter.ordinalOf(current.state);
                        // States 0, 2 and 4 always reconfigure; states 1 and 3 do so unless the
                        // same request is already attached and no reconfigure is needed; any other
                        // state throws.
                        switch (state) {
                            case 0:
                            case 2:
                            case 4: {
                                break;
                            }
                            case 1:
                            case 3: {
                                // The same request on a session that keeps its recording is ignored.
                                if ((core.SurfaceRequestInfo) current.surfaceRequest == request
                                        && !task.recorder.shouldReconfigure()) {
                                    break ignore;
                                }
                                break;
                            }
                            default: {
                                app.session.ResultDispatcher.throwIllegalStateWithTwo("State ", states.StringBuilders.nameOf(current.state), " is not handled");
                                return;
                            }
                        }
                        recording.VideoRecorder videoRecorder = task.recorder;
                        // A fresh encoder session is built for every accepted request, using the
                        // recorder's executors and encoder factory.
                        processing.EncoderSession videoEncoderSession = new processing.EncoderSession(
                                videoRecorder.executor,
                                videoRecorder.sequentialExecutor,
                                videoRecorder.encoderFactory);
                        recording.MediaSpecImpl mediaSpec =
                                (recording.MediaSpecImpl) recording.VideoRecorder.resolveSpec(task.recorder.mediaSpecSource);
                        core.DynamicRangeSpec dynamicRange = request.dynamicRange;
                        encoderconfig.EncoderChoice choice =
                                encoderconfig.EncoderResolver.resolve(mediaSpec, task.recorder.capabilities, dynamicRange);
                        recording.VideoSettings videoSpec = mediaSpec.videoSpec;
                        Size resolution = request.resolution;
                        Range frameRateRange = request.frameRateRange;
                        cameraimpl.VideoProfile profile = choice.profile;
                        // A resolved profile selects the profile-based supplier; without one the
                        // default supplier builds the settings from the spec alone.
                        encoder.EncoderSettings encoderConfig = (encoder.EncoderSettings) (profile != null
                                ? new tasks.CompositeTask(choice.mimeType, timebase, videoSpec, resolution, profile, dynamicRange, frameRateRange)
                                : new encoderconfig.DefaultConfigSupplier(choice.mimeType, timebase, videoSpec, resolution, dynamicRange, frameRateRange)).get();
                        boolean dataSpaceFix = task.recorder.dataSpaceFixEnabled;
                        // The data space is replaced only when it is unspecified, the recorder
                        // flag is on and the device quirk is present; the settings are rebuilt
                        // with every other field copied unchanged.
                        if (encoderConfig.dataSpace == encoder.ColorDataSpace.UNSPECIFIED) {
                            MediaCodecDefaultDataSpaceQuirk quirk =
                                    (MediaCodecDefaultDataSpaceQuirk) quirks.Quirks.instance.find(MediaCodecDefaultDataSpaceQuirk.class);
                            if (dataSpaceFix && quirk != null) {
                                encoder.ColorDataSpace fallback = encoder.ColorDataSpace.DEVICE_DEFAULT;
                                encoder.EncoderSettingsBuilder builder = new encoder.EncoderSettingsBuilder();
                                builder.mimeType = encoderConfig.mimeType;
                                builder.profile = encoderConfig.profile;
                                builder.inputTimebase = encoderConfig.inputTimebase;
                                builder.resolution = encoderConfig.resolution;
                                builder.colorFormat = encoderConfig.colorFormat;
                                builder.dataSpace = encoderConfig.dataSpace;
                                builder.frameRate = encoderConfig.frameRate;
                                builder.captureFrameRate = encoderConfig.captureFrameRate;
                                builder.iFrameInterval = encoderConfig.iFrameInterval;
                                builder.bitrate = encoderConfig.bitrate;
                                builder.dataSpace = fallback;
                                encoderConfig = builder.build();
                            }
                        }

                        // The recorder keeps the final settings, including any replaced data
                        // space.
                        task.recorder.videoEncoderConfig = encoderConfig;

                        pending.PendingResult future;
                        // configure is only allowed when the session's state ordinal is 0;
                        // otherwise the result is a failed future carrying the state name.
                        if (camera2.StringFormatter.ordinalOf(videoEncoderSession.state) != 0) {
                            IllegalStateException exception = new IllegalStateException("configure() shouldn't be called in "
                                    .concat(states.StringBuilders.nameOf(videoEncoderSession.state)));
                            future = new futures.FailedResult(exception, 1);
                        } else {
                            // The session moves to state 2 and keeps the request before its
                            // futures are created.
                            videoEncoderSession.state = 2;
                            videoEncoderSession.surfaceRequest = request;
                            logging.Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + videoEncoderSession);
                            // Each completer is paired with its future and tagged; if attaching it
                            // to the session throws, the exception completes that future.
                            completion.FutureCompleter releasedCompleter = new completion.FutureCompleter();
                            releasedCompleter.cancellationFuture = new completion.SettableResult();
                            completion.CompleterFuture releasedFuture = new completion.CompleterFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = camera2.StringFormatter.class;
                            try {
                                videoEncoderSession.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + videoEncoderSession;
                            } catch (Exception e) {
                                releasedFuture.setException(e);
                            }
                            videoEncoderSession.releasedFuture = releasedFuture;
                            completion.FutureCompleter readyCompleter = new completion.FutureCompleter();
                            readyCompleter.cancellationFuture = new completion.SettableResult();
                            completion.CompleterFuture readyFuture = new completion.CompleterFuture(readyCompleter);
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = camera2.StringFormatter.class;
                            try {
                                videoEncoderSession.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + videoEncoderSession;
                            } catch (Exception e) {
                                readyFuture.setException(e);
                            }
                            videoEncoderSession.readyToReleaseFuture = readyFuture;
                            // The configure future runs the resolver task and reports back to the
                            // session on the session's own executor.
                            completion.CompleterFuture configureFuture = adapter.FutureAdapter.getFuture(
                                    new cameraimpl.ResolverTask(videoEncoderSession, request, encoderConfig, 5));
                            futures.FutureUtil.addCallback(configureFuture,
                                    new handlers.SessionCallback(videoEncoderSession, 2),
                                    (Executor) videoEncoderSession.executor);
                            future = futures.FutureUtil.nonCancelling(configureFuture);
                        }
                        recording.VideoRecorder owner = task.recorder;
                        // The recorder switches to the new session before the callback is
                        // registered, so the callback runs against the session that is now
                        // current.
                        owner.encoderSession = videoEncoderSession;
                        futures.FutureUtil.addCallback(future,
                                new listeners.RecorderCallback(task, videoEncoderSession, 19, false),
                                owner.sequentialExecutor);
                        // Returning here skips the warning, which is only for serviced or ignored
                        // requests.
                        return;
                    }
                }
                logging.Logger.warning("Recorder", "Ignore the SurfaceRequest "
                        + request + " isServiced: "
                        + request.isServiced() + " VideoEncoderSession: "
                        + task.recorder.encoderSession + " has been "
                        + "configured with a persistent in-progress recording.");
                break;
            }

            case 28: {
                AtomicBoolean cancelled = (AtomicBoolean) this.target;
                cameraimpl.SurfaceRequestBase request = (SurfaceRequestImpl) this.payload;
                recording.SurfaceUpdateListener removalListener = (recording.SurfaceUpdateListener) this.extra;
                // The check fails off the main thread, before the flag is set or any listener is
                // removed.
                common.CommonUtil.check("Surface update cancellation should only occur on main thread.", threads.Threads.isMainThread());
                // The flag is set before the listener is removed from both lists.
                cancelled.set(true);

                ((List) request.owner.updateListeners).remove(removalListener);
                request.cancelListeners.remove(removalListener);
                break;
            }

            default: {
                RcspAuth auth = (RcspAuth) this.target;
                BluetoothDevice device = (BluetoothDevice) this.payload;
                devices.AuthMessage message = (devices.AuthMessage) this.extra;

                // getClass() throws NullPointerException when b is null, before the auth data is
                // handled.
                auth.b.getClass();
                authcodec.AuthCodec.handleAuthData(message.data);
                // Any queued message with code 17 is removed before a new one carrying the device
                // is queued 3000 ms later, so each call pushes that deadline back.
                auth.e.removeMessages(17);
                auth.e.sendMessageDelayed(auth.e.obtainMessage(17, device), 3000L);
            }
        }
    }
}
