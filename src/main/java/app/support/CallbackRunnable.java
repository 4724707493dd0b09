/*
 * A single Runnable that stores a target object, an int and a payload, and on run() delivers one
 * of many deferred callbacks chosen by type. The branches cover result dispatch for a
 * ResultRegistry, tracker logging, starting a device data sync, setting the storage-day limit, an
 * MTU failure, packet and result listeners, camera exposure compensation, camera capture and state
 * errors, and a cancel-and-emit pass over a subscriber set. The int is read as a request code,
 * generation, event code, record id, exposure value or error code, depending on the branch. Each
 * branch casts target and payload to the types it expects, so a caller must pair the type with
 * matching objects or run() throws ClassCastException.
 */
package app.support;

import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.ranges.RangesKt;

import checks.Preconditions;
import camera.CameraSessionHolder;
import camera.CameraStateHolder;
import camera.CaptureHolder;
import camera.CaptureResultListener;
import camera.ExposureState;
import concurrent.CallbackCompleter;
import connection.BleConnectionManager;
import connection.MtuFailureHandler;
import device.DeviceSession;
import errors.CameraException;
import events.EventEmitter;
import events.Subscriber;
import exposure.ExposureController;
import launch.LaunchEntry;
import launch.ResultHandler;
import listener.ListenerHolder;
import listener.ResultPayload;
import app.model.FeatureSettings;
import result.ResultBox;
import app.session.RangeInfo;
import app.core.AppSupport;
import stepper.ExposureStepper;
import track.Tracker;
import track.TrackerHolder;
import app.drasalia.DataSyncTaskA;
import app.drasalia.DataSyncTaskB;
import app.drasalia.FunctionQueryScheduler;
import app.drasalia.ResponseCallback;
import app.drasalia.WatchImportHandler;

import com.evmero.protocol.SdkContext;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import com.evmero.protocol.util.PacketData;
import com.evmero.protocol.util.ProtocolConstants;

public final class CallbackRunnable implements Runnable {

    // selects which callback run() delivers
    public final int type;

    /**
     * The object the chosen branch acts on; despite its name it holds a registry, handler, holder,
     * controller or subscriber set, depending on type.
     */
    public final Object consumerErrorCallback;

    /**
     * The int argument, whose meaning depends on the branch.
     */
    public final int recordVersion;

    /**
     * The second object a branch needs, such as a result box, exception, string, settings object,
     * completer or emitter.
     */
    public final Object payloadObj;




    /**
     * The three constructors differ only in argument order and store the same four fields.
     */
    public CallbackRunnable(Object target, int value, Object payload, int type) {
        this.type = type;
        this.consumerErrorCallback = target;
        this.recordVersion = value;
        this.payloadObj = payload;
    }

    public CallbackRunnable(Object target, Object payload, int value, int type) {
        this.type = type;
        this.consumerErrorCallback = target;
        this.payloadObj = payload;
        this.recordVersion = value;
    }

    public CallbackRunnable(int recordVersion, WatchImportHandler consumerErrorCallback, Object payloadObj, int type) {
        this.type = type;
        this.recordVersion = recordVersion;
        this.consumerErrorCallback = consumerErrorCallback;
        this.payloadObj = payloadObj;
    }

    @Override
    public void run() {
        int selected = this.type;
        switch (selected) {
            case 0: {
                ResultRegistry componentActivityActivityResultRegistry = (ResultRegistry) this.consumerErrorCallback;
                int requestCode = this.recordVersion;
                Object object = ((ResultBox) this.payloadObj).value;
                // The request code is mapped back to its registered key, and an unknown code is
                // dropped. With no handler for the key, the key is removed from pendingResult and
                // the value is parked in pendingResults. With a handler, the value is delivered
                // only if the key was still in launchedKeys, and removing it there stops a second
                // delivery.
                String pendingValue = (String) componentActivityActivityResultRegistry.indexToKey.get(requestCode);
                if (pendingValue != null) {
                    LaunchEntry entry = (LaunchEntry) componentActivityActivityResultRegistry.entries.get(pendingValue);
                    ResultHandler resultHandler = entry != null ? entry.handler : null;
                    if (resultHandler == null) {
                        componentActivityActivityResultRegistry.pendingResult.remove(pendingValue);
                        componentActivityActivityResultRegistry.pendingResults.put(pendingValue, object);
                    } else if (componentActivityActivityResultRegistry.launchedKeys.remove(pendingValue)) {
                        resultHandler.onResult(object);
                    }
                }
                return;
            }
            case 1: {
                ResultRegistry componentActivityActivityResultRegistry = (ResultRegistry) this.consumerErrorCallback;
                int requestCode = this.recordVersion;
                IntentSender.SendIntentException pendingException = (IntentSender.SendIntentException) this.payloadObj;
                // A failed IntentSender launch is passed to dispatchIntent with result code 0 and
                // an Intent that carries the SendIntentException under the intent-sender-request
                // action.
                componentActivityActivityResultRegistry.dispatchIntent(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", pendingException));
                return;
            }
            case 2: {
                TrackerHolder trackerHolder = (TrackerHolder) this.consumerErrorCallback;
                int code = this.recordVersion;
                // The int is forwarded as the event code and the payload as the event argument to
                // the holder's tracker.
                Object tracker = this.payloadObj;
                ((Tracker) trackerHolder.tracker).logEvent(code, tracker);
                return;
            }
            case 3: {
                int version = this.recordVersion;
                WatchImportHandler watchImportHandler = (WatchImportHandler) this.consumerErrorCallback;
                String string = (String) this.payloadObj;
                // A stale task is ignored: its generation must still equal the handler's, and the
                // handler must still have a pending result.
                if (version != watchImportHandler.generation || watchImportHandler.pendingResult == null) {
                    return;
                } else {
                    AppSupport appSupport = AppSupport.getInstance(watchImportHandler.activity);
                    appSupport.getClass();
                    // Blood glucose support comes from either of two stored flags; the second is
                    // read only when the first is false.
                    boolean hasBloodGlucose = AppSupport.getSpBoolean("is_have_function_blood_glucose");
                    if (!hasBloodGlucose) {
                        hasBloodGlucose = AppSupport.getSpBoolean("fuction_blood_glucose");
                    }
                    // With neither blood pressure nor blood glucose support, the operation fails
                    // at once and no sync starts.
                    if (!AppSupport.getSpBoolean("is_have_function_bp") && !hasBloodGlucose) {
                        watchImportHandler.failOperation("unsupported", "This firmware does not support the readings used by HealthGuide.");
                    } else {
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                        // The three IntRef counters and the map are shared with the scheduler; the
                        // first counter and the map also go to the sync task, so both write to the
                        // same state.
                        Ref.IntRef userProfile = new Ref.IntRef();
                        Ref.IntRef userProfile2 = new Ref.IntRef();
                        Ref.IntRef userProfile3 = new Ref.IntRef();
                        FunctionQueryScheduler queryScheduler = new FunctionQueryScheduler(version, watchImportHandler, string, appSupport, userProfile, userProfile2, userProfile3, linkedHashMap, hasBloodGlucose);
                        // protocol versions 3 and 5 use the second task type
                        Object syncTask = AppSupport.getOriginProtocolVersion() != 3 && AppSupport.getOriginProtocolVersion() != 5 ? new DataSyncTaskB(queryScheduler, watchImportHandler, version, userProfile, appSupport, linkedHashMap, hasBloodGlucose) : new DataSyncTaskA(queryScheduler, watchImportHandler, version, userProfile, appSupport, linkedHashMap, hasBloodGlucose);
                        SdkContext instance = SdkContext.getInstance();
                        ResponseCallback responseCallback = new ResponseCallback(watchImportHandler, version);
                        int maxRetries = watchImportHandler.maxRetries;
                        instance.getClass();
                        // maxRetries, which a type 4 task clamps to 1..30, is placed in the
                        // RangeInfo handed to the dispatcher.
                        RangeInfo rangeInfo = new RangeInfo(0, maxRetries, 2);
                        AppSupport.getInstance(SdkContext.appContext).getClass();
                        int protocolVersion = AppSupport.getOriginProtocolVersion();
                        // The protocol version is read again, and the instanceof checks must match
                        // the task built above. Versions other than 3 and 5 register the
                        // DataSyncTaskB and start the main dispatcher; versions 3 and 5 register
                        // the DataSyncTaskA and use spo2Dispatcher.
                        if (protocolVersion != 3 && protocolVersion != 5) {
                            if (syncTask instanceof DataSyncTaskB) {
                                instance.syncTaskB = (DataSyncTaskB) syncTask;
                                instance.dispatcher.startSync(SdkContext.client, instance.mac, responseCallback, rangeInfo);
                            }
                            return;
                        } else {
                            if (syncTask instanceof DataSyncTaskA) {
                                instance.syncTaskA = (DataSyncTaskA) syncTask;
                                DeviceSession session = SdkContext.session;
                                ((AppSupport) session.primary).getClass();
                                boolean hasSpo2 = AppSupport.getSpBoolean("is_have_function_spo2h");
                                // SpO2 is requested only when the stored flag reports support and
                                // the session reports the SpO2 mode enabled; the HRV flag is
                                // passed straight through.
                                boolean spo2Enabled = hasSpo2 && session.checkFeatureEnabled(ProtocolConstants.SPO2_MODE, true, 1);
                                ((AppSupport) SdkContext.session.primary).getClass();
                                boolean hasHrv = AppSupport.getSpBoolean("is_have_function_hrv");
                                instance.spo2Dispatcher.startSync(SdkContext.client, instance.mac, responseCallback, rangeInfo, spo2Enabled, hasHrv);
                            }
                            return;
                        }
                    }
                }
                return;
            }
            case 4: {
                int version = this.recordVersion;
                WatchImportHandler watchImportHandler = (WatchImportHandler) this.consumerErrorCallback;
                FeatureSettings featureSettings = (FeatureSettings) this.payloadObj;
                if (version != watchImportHandler.generation) {
                    return;
                }
                // After the same generation check as type 3, a storage-day count of 0 is rewritten
                // to 3 in the settings object before clamping. For example, 0 gives 3, 45 gives 30
                // and -2 gives 1.
                if (featureSettings.watchStorageDays == 0) {
                    featureSettings.watchStorageDays = 3;
                }
                watchImportHandler.maxRetries = RangesKt.coerceIn(featureSettings.watchStorageDays, 1, 30);
                return;
            }
            case 5: {
                // With a failure handler set, the failure is logged on its manager, then a new
                // request is built and run with the manager's request handler. Any Throwable is
                // caught and logged, so it does not escape run().
                MtuFailureHandler failureHandler = ((no.nordicsemi.android.ble.m_2) this.consumerErrorCallback).e;
                if (failureHandler != null) {
                    try {
                        BleConnectionManager manager = failureHandler.manager;
                        manager.log(5, "Failed to negotiate MTU, disconnecting...");
                        no.nordicsemi.android.ble.m_2 request = new no.nordicsemi.android.ble.i_2(3, 1);
                        request.h(manager.requestHandler);
                        request.a();
                    }
                    catch (Throwable throwable) {
                        Log.e("m", "Exception in Fail callback", throwable);
                    }
                }
                return;
            }
            case 6: {
                ListenerHolder connectionManager = (ListenerHolder) consumerErrorCallback;
                int recordId = this.recordVersion;
                PacketData payload = (PacketData) this.payloadObj;
                // The int is the record id passed with the packet to onPacket; type 7 passes a
                // ResultPayload to onResult in the same way.
                connectionManager.onPacket(recordId, payload);
                return;
            }
            case 7: {
                ListenerHolder connectionManager = (ListenerHolder) consumerErrorCallback;
                int recordId = this.recordVersion;
                ResultPayload result = (ResultPayload) this.payloadObj;
                connectionManager.onResult(recordId, result);
                return;
            }
            case 8: {
                ExposureController controller = (ExposureController) consumerErrorCallback;
                CallbackCompleter completer = (CallbackCompleter) this.payloadObj;
                int recordId = this.recordVersion;
                CameraSessionHolder session = (CameraSessionHolder) controller.session;
                // When the controller is not running, the stored compensation is reset to 0 under
                // the state lock, and the completer fails with CameraException.
                if (!controller.running) {
                    ExposureState exposureState = (ExposureState) controller.activeState;
                    synchronized (exposureState.lock) {
                        exposureState.compensation = 0;
                    }
                    completer.fail(new CameraException("Camera is not active."));
                } else {
                    // Any running request is cancelled first; the checkState calls then require
                    // that the running completer and listener were cleared, because new ones
                    // replace them.
                    controller.cancelRunning();
                    Preconditions.checkState("mRunningCompleter should be null when starting set a new exposure compensation value", (boolean) (controller.runningCompleter == null));
                    Preconditions.checkState("mRunningCaptureResultListener should be null when starting set a new exposure compensation value", (boolean) (controller.runningListener == null ? true : false));
                    CaptureResultListener captureResultListener = new CaptureResultListener(recordId, completer);
                    controller.runningListener = captureResultListener;
                    controller.runningCompleter = completer;
                    // The listener is registered before the request is submitted, so the results
                    // of that request can reach it.
                    session.addCaptureListener(captureResultListener);
                    session.submitRequest();
                }
                return;
            }
            case 9: {
                ExposureStepper exposureStepper = (ExposureStepper) consumerErrorCallback;
                CallbackCompleter completer = (CallbackCompleter) this.payloadObj;
                // The stepper receives the int as the exposure value and reports through the
                // completer.
                exposureStepper.applyExposure(this.recordVersion, completer);
                return;
            }
            case 10: {
                CaptureHolder captureHolder = (CaptureHolder) this.consumerErrorCallback;
                CameraCaptureSession session = (CameraCaptureSession) this.payloadObj;
                // The int is forwarded as the sequence id to onCaptureSequenceAborted.
                int recordId = this.recordVersion;
                ((CameraCaptureSession.CaptureCallback) captureHolder.callback).onCaptureSequenceAborted(session, recordId);
                return;
            }
            case 11: {
                CameraStateHolder cameraStateHolder = (CameraStateHolder) this.consumerErrorCallback;
                CameraDevice device = (CameraDevice) this.payloadObj;
                // The int is the camera error code passed to StateCallback.onError.
                int errorCode = this.recordVersion;
                ((CameraDevice.StateCallback) cameraStateHolder.callback).onError(device, errorCode);
                return;
            }
            default: {
                CopyOnWriteArraySet<Subscriber> entry = (CopyOnWriteArraySet<Subscriber>) this.consumerErrorCallback;
                int cancellationReason = this.recordVersion;
                EventEmitter emitter = (EventEmitter) this.payloadObj;
                // The iterator walks a snapshot of the copy-on-write set, so subscribers added or
                // removed during emission do not disturb the loop.
                Iterator emission = entry.iterator();
                while (emission.hasNext()) {
                    Subscriber subscriber = (Subscriber) emission.next();
                    // Cancelled subscribers are skipped; the rest are marked delivered and their
                    // value is emitted.
                    if (!subscriber.cancelled) {
                        // -1 means no reason is passed on
                        if (cancellationReason != -1) {
                            subscriber.sink.onCancel(cancellationReason);
                        }
                        subscriber.delivered = true;
                        emitter.emit(subscriber.value);
                    }
                }
                return;
            }
        }
    }
}
