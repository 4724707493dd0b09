/*
 * Gathers many unrelated callback bodies in one class: kind, set by the constructor, chooses the
 * branch that a shared callback method runs, and target holds the single object that branch works
 * on, such as a result sink, a watch or device manager, a fragment host, a context or a map. Every
 * method that touches target casts it to the type it expects, so only the methods that match how
 * an instance was built can be called on it. The kind-0 singleton from getInstance holds a HashMap
 * of outstanding commands. putDeviceEntry fills it, getDeviceEntry reads it and removeDeviceEntry
 * clears it, all keyed through buildDeviceKey.
 */
package app.dispatch;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import app.bluetooth.callback.ErrorReporter;
import app.browse.Dispatcher;
import app.command.CharacteristicsApi;
import app.command.KeyRegistry;
import app.command.Outcome;
import app.command.CommandException;
import app.command.PigeonUtils;
import app.command.ReplyHandle;
import app.command.ResultSink;
import app.command.ResultWrapper;
import app.core.AppSupport;
import app.datahandler.ClientContext;
import app.device.feature.DeviceConfigResult;
import app.filesystem.FatFileSystemDevice;
import app.health.bridge.WatchOpImpl;
import app.protocol.StatusInfo;
import app.protocol2.BasePacket;
import app.protocol2.CommandBase;
import app.protocol2.ErrorInfo;
import app.task.CursorController;
import app.task.SysStatusRunnable;
import kotlin.NoWhenBranchMatchedException;
import async.CompletionCallback;
import ble.callback.ResultCallback;
import bluetooth.callbacks.ResponseCallback;
import camera.CameraException;
import camera.ImageCaptureUseCase;
import camera.PreviewUseCase;
import camera.UseCase;
import camera.UseCaseHolder;
import camerainfo.Request;
import camerasession.SessionConfig;
import channel.MessageCodec;
import channel.Result;
import checks.Preconditions;
import control.Switchable;
import debug.DebugLog;
import exif.FileSource;
import extensions.ExtensionUtils;
import extensions.UnsupportedFeatureException;
import feature.CameraFeature;
import featurecheck.DeviceUtil;
import featuregroup.FeatureGroup;
import featuregroup.UseCaseType;
import featureresult.FeatureError;
import featureresult.FeatureFailure;
import featureresult.FeatureResolution;
import featureresult.FeatureSuccess;
import util.FsLog;
import device.TargetInfo;
import flow.FlowCollector;
import flow.SuspendFlow;
import flowadapter.SuspendWrapper;
import d2.Fragment;
import d2.FragmentHost;
import d2.FragmentRecord;
import fragment.Session;
import futures.Completer;
import futures.CompleterAttacher;
import io.flutter.view.x_2;
import jieli.watch.DelayedStatusRunnable;
import jieli.watch.JLWatchManager;
import jieli.watch.WatchHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import listfuture.FutureImpl;
import localization.LocaleHelper;
import logging.Logger;
import net.renvatec.ResponseEnvelope;
import net.renvatec.SettingPacket;
import permissions.PermissionResultListener;
import setting.SettingOptions;
import setting.SettingRequest;
import sysinfo.SysStatusInfo;
import util.HexUtil;
import watchdevice.WatchDeviceManager;
import device2.BaseDeviceManager;
import device2.FileOperation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionHandler implements com.dexterous.flutterlocalnotifications.f_2, CompletionCallback, PermissionResultListener, x_2, SuspendFlow, CompleterAttacher, io.flutter.plugin.editing.a_2, ResponseCallback, Switchable, ResultCallback {
    /**
     * Declared volatile so the double-checked locking in getInstance cannot hand another thread a
     * partly constructed object.
     */
    public static volatile ActionHandler instance;
    /**
     * Fixed at construction; onComplete, onException and onFailure switch on it, and the
     * specialised constructors set it to 18 or 1.
     */
    public final int kind;
    /**
     * Holds the object the current kind works on; its runtime type must match the cast in
     * whichever method is called, or a ClassCastException follows. The kind-only constructor
     * leaves it null for kind 17.
     */
    public Object target;

    /**
     * For kind 14 target starts as an empty ByteArrayOutputStream, for 22 an empty HashSet, and
     * for 17 it stays null. Every other value, including the singleton's 0, gets an empty HashMap.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14: this.target = new ByteArrayOutputStream(); break;
            case 17: break;
            case 22: this.target = new HashSet(); break;
            default: this.target = new HashMap(); break;
        }
    }

    /**
     * Builds the pending-command key from the device address, the op code and the serial. A device
     * at address A with opCode 5 and opCodeSn 3 gives "A-5-3". A null device drops the address
     * part, giving "5-3", and a negative serial drops the last part, giving "A-5". Put, get and
     * remove agree because all three build their key here.
     */
    public static String buildDeviceKey(BluetoothDevice device, int opCode, int opCodeSn) {
        String key = (device != null ? device.getAddress() + "-" : "") + String.valueOf(opCode);
        if (opCodeSn >= 0) key = key + "-" + opCodeSn;
        return key;
    }

    /**
     * Creates the kind-0 instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) instance = new ActionHandler(0);
            }
        }
        return instance;
    }

    /**
     * Checks that useCases contains what the feature's type needs and returns null when it does,
     * or a FeatureError naming the missing use case type. Take a feature whose type has ordinal 3
     * and a list holding only a PreviewUseCase: hasImageCapture stays false and the error names
     * IMAGE_CAPTURE. The same list passes for ordinals 0 to 2.
     */
    public static FeatureError checkCaptureUseCases(CameraFeature feature, List useCases) {
        String reason;
        Iterable iterable = (Iterable) useCases;
        boolean isCollection = iterable instanceof Collection;
        boolean hasImageCapture = false;
        // An empty Collection skips the scan and leaves the flag false; an Iterable that is not a
        // Collection is scanned regardless.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                if ((UseCase) iterator.next() instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean isPreview = false;
        // An extension use case satisfies the preview requirement just as a PreviewUseCase does.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (UseCase useCase : (Iterable<UseCase>) iterable) {
                if (useCase instanceof PreviewUseCase || ExtensionUtils.isExtension(useCase)) {
                    isPreview = true;
                    break;
                }
            }
        }
        switch (feature.getType().ordinal()) {
            case 0:
            case 1:
            case 2:
                reason = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                if (isPreview) reason = null;
                break;
            case 3:
                reason = UseCaseType.IMAGE_CAPTURE.toString();
                if (hasImageCapture) reason = null;
                break;
            // Any type ordinal above 3 throws instead of returning a result.
            default:
                throw new NoWhenBranchMatchedException();
        }
        FeatureError result;
        if (reason != null) {
            result = new FeatureError(reason, feature);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reports a permissionRequestInProgress error with no details to the Result held in target.
     */
    @Override
    public void D() {
        ((Result) this.target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    /**
     * Delivers a successful result according to kind. Kinds 9 to 11 forward to a ResultSink, 24
     * handles a device status and 23 handles device version info. Any other kind handles the
     * device configuration reply.
     */
    @Override
    public void onComplete(Object result) {
        switch (this.kind) {
            case 9: Outcome.success(null, (ResultSink) target); break;
            case 10: Outcome.success(null, (ResultSink) target); break;
            // The result must be an Integer; it is widened to long before being passed on.
            case 11: Outcome.success(((Integer) result).longValue(), (ResultSink) target); break;
            // A status of 0 lets the file operation finish normally. Any other value destroys the
            // manager when it is a FatFileSystemDevice. It then posts a SysStatusRunnable carrying
            // the status to the main handler, to run 1000 ms later.
            case 24: {
                int sysStatus = ((SysStatusInfo) result).sysStatus;
                FsLog.info("WatchProgressHandler", "handleWatchSysException", "SysStatus = " + sysStatus);
                FileOperation finish = (FileOperation) target;
                if (sysStatus == 0) {
                    finish.finish();
                } else {
                    BaseDeviceManager jieli = finish.manager;
                    if (jieli instanceof FatFileSystemDevice) {
                        ((FatFileSystemDevice) jieli).destroy();
                    }
                    SysStatusRunnable runnable = new SysStatusRunnable(this, sysStatus, 4);
                    finish.mainHandler.postDelayed(runnable, 1000);
                }
                break;
            }
            // Logs the reported version code, name and product ID under the manager's tag and
            // records whether an update is flagged.
            case 23: {
                int versionCode = ((TargetInfo) result).versionCode;
                String versionName = ((TargetInfo) result).versionName;
                String productId = ((TargetInfo) result).productId;
                WatchHolder onSysStatus = (WatchHolder) this.target;
                DebugLog.log(JLWatchManager.TAG + "\u9700\u8981\u5f3a\u5236\u5347\u7ea7->\u8bbe\u5907\u7248\u672c\u53f7:" + versionCode + " , \u8bbe\u5907\u7248\u672c\u540d = " + versionName + " , \u8bbe\u5907\u4ea7\u54c1ID = " + productId);
                JLWatchManager manager = (JLWatchManager) onSysStatus.INSTANCE;
                // The flag is set when the info is valid or its upgradeFlag equals 1; onError
                // applies the same rule to cached info.
                manager.updateFlag = ((TargetInfo) result).isValid() || ((TargetInfo) result).upgradeFlag == 1;
                // The follow-up runnable, built with argument 0 here and 1 in onError, is posted
                // only while an OTA manager exists.
                if (manager.otaManager != null) {
                    manager.mainHandler.post(new DelayedStatusRunnable(this, 0));
                }
                break;
            }
            // Handles the device configuration reply. configuring is cleared first, so it is reset
            // whichever branch runs; onFailure clears it too.
            default: {
                DeviceConfigResult configResult = (DeviceConfigResult) result;
                WatchDeviceManager onIdLog = (WatchDeviceManager) this.target;
                onIdLog.configuring = false;
                FsLog.debug(onIdLog.simpleName, "init#requestDeviceConfigure", configResult + "");
                // With a null result or a disabled config, init finishes at once. Otherwise a
                // setting command is sent and init continues through its callback.
                if (configResult != null && configResult.config.enabled) {
                    WatchOpImpl onWifiScanResult = ((WatchDeviceManager) this.target).watchOp;
                    // Lazily creates the shared Dispatcher with this manager's watchOp; once it
                    // exists, later managers reuse it with the watchOp it was first built with.
                    if (Dispatcher.instance == null) {
                        synchronized (Dispatcher.class) {
                            if (Dispatcher.instance == null) Dispatcher.instance = new Dispatcher(onWifiScanResult);
                        }
                    }
                    Dispatcher getInstance = Dispatcher.instance;
                    BluetoothDevice getDeviceList = ((WatchDeviceManager) this.target).watchOp.connectedDevice;
                    CursorController cursorController = new CursorController(this, 21);
                    app.browse.FileSendTask fileSendTask = (app.browse.FileSendTask) getInstance.tertiary;
                    // Builds a setting request of type 5 with payload byte 0 and options mode 0,
                    // then wraps it in a packet and an envelope of type 2.
                    SettingOptions onWifiSwitchResult = new SettingOptions();
                    onWifiSwitchResult.mode = 0;
                    SettingRequest settingRequest = new SettingRequest(5, new byte[]{(byte) 0});
                    settingRequest.options = onWifiSwitchResult;
                    SettingPacket onWifiListReceived = new SettingPacket(settingRequest);
                    app.bluetooth.callback.MultiHandler dispatchCallback = new app.bluetooth.callback.MultiHandler(getInstance, cursorController, getDeviceList, 14);
                    // Sends to the currently connected device through the dispatcher's file-send
                    // task. The ClientContext is labelled settingFunction and carries a
                    // MultiHandler holding the dispatcher, the device and a CursorController built
                    // on this handler with kind 21.
                    fileSendTask.bleClient.sendCommand(getDeviceList, new ResponseEnvelope(2, onWifiListReceived), new ClientContext("settingFunction", dispatchCallback, new AppSupport(29), 5));
                } else {
                    ((WatchDeviceManager) this.target).finishInit();
                }
                break;
            }
        }
    }

    /**
     * Handles the error path for the watch manager held by target. After logging the status, it
     * may recompute the update flag from the info cached for the connected device.
     */
    @Override
    public void onError(StatusInfo status) {
        WatchHolder onWifiScanResult = (WatchHolder) this.target;
        JLWatchManager onResponseReceived = (JLWatchManager) onWifiScanResult.INSTANCE;
        DebugLog.log(new StringBuilder().append(JLWatchManager.TAG).append("-onError- \u4e0d\u9700\u8981\u5f3a\u5236\u5347\u7ea7:").append(status).toString());
        // Only code 0 with subCode 0 recomputes updateFlag; other errors leave it as it was.
        if ((status.code == 0) && (status.subCode == 0)) {
            BluetoothDevice usbDevice = onResponseReceived.connectedDevice;
            TargetInfo deviceState = onResponseReceived.deviceCache.getDeviceState(usbDevice);
            DebugLog.log(JLWatchManager.TAG + "\u4e0d\u9700\u8981\u5f3a\u5236\u5347\u7ea7->\u8bbe\u5907\u7248\u672c\u53f7:" + deviceState.versionCode + " , \u8bbe\u5907\u7248\u672c\u540d = " + deviceState.versionName + " , \u8bbe\u5907\u4ea7\u54c1ID = " + deviceState.productId);
            onResponseReceived.updateFlag = deviceState.isValid() || deviceState.upgradeFlag == 1;
        }
        // As in onComplete kind 23, the follow-up is posted only while an OTA manager exists, here
        // with argument 1.
        if (onResponseReceived.otaManager != null) {
            onResponseReceived.mainHandler.post(new DelayedStatusRunnable(this, 1));
        }
    }

    @Override
    public void c() {

    }

    /**
     * Kinds 9 and 10 forward the throwable as an error. Any other kind reports a CameraException
     * as a success with a null value and forwards every other throwable as an error.
     */
    @Override
    public void onException(Throwable throwable) {
        switch (this.kind) {
            case 9: Outcome.error(throwable, (ResultSink) target); break;
            case 10: Outcome.error(throwable, (ResultSink) target); break;
            default: if (throwable instanceof CameraException) {
                Outcome.success(null, (ResultSink) target);
            } else {
                Outcome.error(throwable, (ResultSink) target);
            }
            break;
        }
    }

    /**
     * Closes the holder before reporting a null success to its result, so the caller hears back
     * only after close returns.
     */
    @Override
    public void e() {
        ((UseCaseHolder) this.target).close();
        ((UseCaseHolder) this.target).result.success(null);
    }

    /**
     * Kind 24 logs the failure and hands the file operation's own lastError, not the error passed
     * in, to handleError. Other kinds log it, clear configuring and finish init, so device init
     * goes on even when the configuration request fails.
     */
    @Override
    public void onFailure(ErrorInfo error) {
        switch (this.kind) {
            case 24: {
                FsLog.info("WatchProgressHandler", "handleWatchSysException", "onFailed = " + error);
                FileOperation onError = (FileOperation) this.target;
                onError.handleError(onError.lastError);
                break;
            }
            default: WatchDeviceManager onDisconnect = (WatchDeviceManager) this.target;
                FsLog.info(onDisconnect.simpleName, "init#requestDeviceConfigure", "onFailed ---> " + error);
                ((WatchDeviceManager) this.target).configuring = false;
                ((WatchDeviceManager) this.target).finishInit();
                break;
        }
    }

    /**
     * Turns a map of permission name to granted flag into the name and result arrays a Fragment
     * expects. It delivers them to the fragment whose request is oldest.
     */
    @Override
    public void onRequestPermissionsResult(Object permissionResults) {
        int[] grantResults;
        Map permissionMap = (Map) permissionResults;
        FragmentHost onRequestPermissionsResult = (FragmentHost) target;
        // keySet and values of one map iterate in the same order, so index j of keySet and of
        // grantResults refer to the same permission.
        String[] keySet = (String[]) permissionMap.keySet().toArray(new String[0]);
        ArrayList temp = new ArrayList(permissionMap.values());
        grantResults = new int[temp.size()];
        int j = 0;
        for (; j < temp.size(); j++) {
            // true becomes 0 and false becomes -1, the values Android uses for granted and denied.
            grantResults[j] = (((Boolean) (temp.get(j))).booleanValue() ? 0 : -1);
        }
        // Requests are answered first in, first out; the record is removed here even when its
        // fragment can no longer be found.
        FragmentRecord mPermissionsResult = (FragmentRecord) onRequestPermissionsResult.pendingActivityResults.pollFirst();
        if (mPermissionsResult == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String permissionGroup = mPermissionsResult.who;
            int pendingResult = mPermissionsResult.requestCode;
            // The fragment is looked up by its who string, so a result for a fragment that has
            // gone is only logged.
            Fragment findFragmentManager = onRequestPermissionsResult.c.findFragmentByWho(permissionGroup);
            if (findFragmentManager == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + permissionGroup);
            } else {
                findFragmentManager.onRequestPermissionsResult(pendingResult, keySet, grantResults);
            }
        }
    }

    /**
     * Returns the command stored for this device, op code and serial, or null when none is
     * pending.
     */
    public CommandBase getDeviceEntry(BluetoothDevice device, int handle, int responsePacketId) {
        return (CommandBase) ((HashMap) target).get(buildDeviceKey(device, handle, responsePacketId));
    }

    /**
     * Attaches completer to the future in target once; a second call fails the checkArgument
     * because completer is already set. The returned string only labels the attachment with this
     * handler.
     */
    @Override
    public Object setFuture(Completer completer) {
        FutureImpl onGetURL = (FutureImpl) target;
        Preconditions.checkArgument("The result can only set once!", onGetURL.completer == null);
        onGetURL.completer = completer;
        return "ListFuture[" + this + "]";
    }

    /**
     * Picks which features of list to keep, preferring earlier ones, by a depth-first
     * include-or-exclude search from index i. list2 holds the features chosen so far. For list [A,
     * B], where A with B fails and A alone passes, it checks {A, B}, then {A}, and returns {A}.
     * With n features it can run up to 2^n checks.
     */
    public FeatureResolution resolveFeatureGroupByPriority(SessionConfig onWatchWifiVersionInfo, ArrayList list, int i, List list2) {
        if (i >= list.size()) {
            // Keeps only the chosen features that the config also lists, in the config's order,
            // since Kotlin's intersect preserves the receiver's order.
            LinkedHashSet list3 = (LinkedHashSet) CollectionsKt.intersect((Set) onWatchWifiVersionInfo.features, (Iterable) list2);
            Logger.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + list3 + ", useCases = " + (List) onWatchWifiVersionInfo.useCases);
            FeatureGroup featureGroup = new FeatureGroup(list3);
            // getClass throws NullPointerException for a null element, so a null feature fails
            // here rather than inside the check.
            Iterator iterator = list3.iterator();
            while (iterator.hasNext()) {
                ((CameraFeature) iterator.next()).getClass();
            }
            // A supported group yields FeatureSuccess; either exception marks it unsupported, and
            // the caller then tries the next subset.
            try {
                DeviceUtil.checkFeatureGroup((Request) this.target, onWatchWifiVersionInfo, featureGroup);
                return new FeatureSuccess(new FeatureGroup(list3));
            } catch (IllegalArgumentException | UnsupportedFeatureException e) {
                Logger.error("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                return FeatureFailure.INSTANCE;
            }
        }
        int i1 = i + 1;
        Collection collection = (Collection) list2;
        Object obj = list.get(i);
        collection.getClass();
        // Copies list2 before adding, so the exclude branch below still sees the unchanged list.
        ArrayList arrayList = new ArrayList(collection.size() + 1);
        arrayList.addAll(collection);
        arrayList.add(obj);
        FeatureResolution list4 = resolveFeatureGroupByPriority(onWatchWifiVersionInfo, list, i1, arrayList);
        // Falls back to skipping list[i] only when the search that includes it did not succeed.
        return (list4 instanceof FeatureSuccess) ? list4 : resolveFeatureGroupByPriority(onWatchWifiVersionInfo, list, i1, list2);
    }

    /**
     * Forwards to the SuspendFlow in target with the collector wrapped. It returns the suspension
     * marker when that call suspends and Unit when it finished at once, as Kotlin suspend
     * functions require.
     */
    @Override
    public Object emit(FlowCollector flowCollector, Continuation continuation) {
        Object instance = ((SuspendFlow) target).emit(new SuspendWrapper(flowCollector, 0), continuation);
        Object obj = instance;
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return instance;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the string resource named str, in the locale of languageTag when one is given, or
     * null when no such resource exists.
     */
    public String getLocalizedString(String str, String languageTag) {
        Context context = ((LocaleHelper) target).context;
        Context context2;
        if (languageTag != null) {
            Locale locale = LocaleHelper.localeFromTag(languageTag);
            // Copies the current configuration so setting the locale does not change the app's own
            // resources.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            context2 = context.createConfigurationContext(configuration);
        } else {
            context2 = context;
        }
        // Uses the original context's package name, which the locale-specific context shares.
        String packageName = context.getPackageName();
        Resources resources = context2.getResources();
        int i = resources.getIdentifier(str, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name.
        if (i != 0) {
            return context2.getResources().getString(i);
        }
        return null;
    }

    /**
     * Sends a new CameraCharacteristics key to Dart with the identifier the registry gives it.
     * When calls to Dart are ignored, the reply is completed with an ignore-calls-error failure
     * instead. A key already in the registry returns without sending.
     */
    public void createCharacteristicsKey(CameraCharacteristics.Key key, ReplyHandle reply) {
        Object obj = reply.payload;
        key.getClass();
        CharacteristicsApi pigeonRegistrar = (CharacteristicsApi) this.target;
        KeyRegistry instanceManager = pigeonRegistrar.registry;
        if (pigeonRegistrar.ignoreCallsToDart) {
            CommandException error = new CommandException("ignore-calls-error", "Calls to Dart are being ignored.", "");
            PigeonUtils.completeReply(ResultKt.createFailure(error), obj, "CameraCharacteristicsKey");
            return;
        }
        if (instanceManager.containsKey(key)) {
            return;
        }
        long identifier = instanceManager.valueFor(key);
        zc.f_2 messenger = pigeonRegistrar.messenger;
        MessageCodec codec = pigeonRegistrar.codec();
        // The identifier is the sole list element sent on the key's pigeon_newInstance channel,
        // and ResultWrapper of kind 26 passes the outcome on to reply.
        new Dispatcher(messenger, "dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance", codec, null)
                .send(CollectionsKt.listOf(identifier), new ResultWrapper(reply, 26));
    }

    /**
     * Keeps command until its reply comes, under the key getDeviceEntry and removeDeviceEntry
     * build from the device, the op code and the serial.
     */
    public void putDeviceEntry(BluetoothDevice device, CommandBase command) {
        ((HashMap) target).put(buildDeviceKey(device, command.opCode, command.opCodeSn), command);
    }

    /**
     * A null packet is ignored. The key uses the packet's opCode and opCodeSn, so they must match
     * those of the command stored by putDeviceEntry for the entry to go.
     */
    public void removeDeviceEntry(BluetoothDevice device, BasePacket packet) {
        if (packet != null) {
            ((HashMap) target).remove(buildDeviceKey(device, packet.opCode, packet.opCodeSn));
        }
    }

    /**
     * Returns a path to a copy of the image at str, scaled to fit within originalWidth and
     * originalHeight with its aspect ratio kept and compressed at imageQuality. It returns str
     * unchanged when no size is given and quality is 100 or more, when the bounds can't be read or
     * when decoding fails. After an IOException it returns null.
     */
    public String resizeImage(String str, Double originalWidth, Double originalHeight, int imageQuality) {
        String resultPath = str;
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        // Reads only the dimensions, so no pixels are allocated yet. A file BitmapFactory can't
        // decode leaves both at -1.
        boundsOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, boundsOptions);
        float imageWidth = boundsOptions.outWidth;
        float imageHeight = boundsOptions.outHeight;
        Preconditions.checkFinite(imageWidth, "width");
        Preconditions.checkFinite(imageHeight, "height");

        if (imageWidth != -1.0F && imageHeight != -1.0F
                && (originalWidth != null || originalHeight != null || imageQuality < 100)) {
            try {
                String[] pathParts = str.split("/");
                String fileName = pathParts[pathParts.length - 1];

                double originalImageWidth = imageWidth;
                double originalImageHeight = imageHeight;

                // Example: a 4000 by 3000 image with originalWidth 1000 and no height gives a
                // ratio of 4000/3000. minWidth becomes 1000 and minHeight stays 3000.
                double imageAspectRatio = originalImageWidth / originalImageHeight;
                boolean widthIsOriginallySpecified = originalWidth != null;
                boolean heightIsOriginallySpecified = originalHeight != null;
                double minWidth = widthIsOriginallySpecified ? Math.min(originalImageWidth, (double) Math.round(originalWidth.doubleValue())) : originalImageWidth;
                double minHeight = heightIsOriginallySpecified ? Math.min(originalImageHeight, (double) Math.round(originalHeight.doubleValue())) : originalImageHeight;
                // Scaling applies only when a requested side is smaller than the image; the min
                // calls above also keep larger requests from enlarging it.
                boolean shouldDownscaleWidth = widthIsOriginallySpecified && originalWidth.doubleValue() < originalImageWidth;
                boolean shouldDownscaleHeight = heightIsOriginallySpecified && originalHeight.doubleValue() < originalImageHeight;

                if (shouldDownscaleWidth || shouldDownscaleHeight) {
                    double minWidthFromHeight = minHeight * imageAspectRatio;
                    double minHeightFromWidth = minWidth / imageAspectRatio;

                    // The side whose aspect-fitted counterpart would exceed its limit is
                    // recomputed. In the example minHeightFromWidth is 750, which is not above
                    // 3000, so minHeight becomes 750 and the target is 1000 by 750.
                    if (minHeightFromWidth > minHeight) {
                        minWidth = (double) Math.round(minWidthFromHeight);
                    } else {
                        minHeight = (double) Math.round(minHeightFromWidth);
                    }
                }

                float width = (float) minWidth;
                float height = (float) minHeight;
                Preconditions.checkFinite(width, "width");
                Preconditions.checkFinite(height, "height");

                BitmapFactory.Options options = new BitmapFactory.Options();

                int outHeight = (int) imageHeight;
                int outWidth = (int) imageWidth;
                int reqHeight = (int) height;
                int reqWidth = (int) width;

                int inSampleSize = 1;

                // Doubles the sample size while halving both sides still stays at or above the
                // target. In the example halfHeight 1500 and halfWidth 2000 take it from 1 to 2 to
                // 4. It stops at 4 because 1500/4 is below 750, so decoding yields about 1000 by
                // 750 before the exact scaling.
                if (outHeight > reqHeight || outWidth > reqWidth) {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;

                    while ((halfHeight / inSampleSize) >= reqHeight
                            && (halfWidth / inSampleSize) >= reqWidth) {
                        inSampleSize *= 2;
                    }
                }
                options.inSampleSize = inSampleSize;

                Bitmap pref = BitmapFactory.decodeFile(str, options);
                // A failed full decode returns the original path rather than null.
                if (pref == null) {
                    return str;
                }

                File imageFile = saveScaledBitmap(pref, (double) width, (double) height, imageQuality, fileName);
                String path = imageFile.getPath();
                // A failure in this call is only logged; the scaled file's path is still returned.
                try {
                    com.evmero.protocol.util.b_2.e(new FileSource(str), new FileSource(path));
                } catch (Exception exifError) {
                    Log.e("ImageResizer", "Error preserving Exif data on selected image: " + exifError);
                }
                return imageFile.getPath();
            } catch (IOException ioError) {
                ErrorReporter.report(ioError);
                resultPath = null;
            }
        }
        return resultPath;
    }

    /**
     * Scales original to width by height and compresses it. It writes the result into the cache
     * directory under the name HexUtil.concat builds from /scaled_ and pathIn, replacing any file
     * already there. Returns the written file; target must be a Context.
     */
    public File saveScaledBitmap(Bitmap original, Double width, Double height, int quality, String pathIn) throws IOException {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, width.intValue(), height.intValue(), false);
        String scaledImageFileName = HexUtil.concat("/scaled_", pathIn);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Bitmaps with alpha are written as PNG, for which Android ignores quality; the rest are
        // written as JPEG at quality.
        boolean isAlphaPNG = scaledBitmap.hasAlpha();
        if (isAlphaPNG) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        Bitmap.CompressFormat compressFormat = isAlphaPNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        scaledBitmap.compress(compressFormat, quality, bytes);
        File mCache = ((Context) target).getCacheDir();
        File outputFile = new File(mCache, scaledImageFileName);
        // Creates missing parent folders before opening the stream, which would otherwise fail for
        // a nested name.
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        FileOutputStream fileOutput = new FileOutputStream(outputFile);
        fileOutput.write(bytes.toByteArray());
        fileOutput.close();
        return outputFile;
    }

    /**
     * Reports enabled to the Result in target as a Boolean success.
     */
    @Override
    public void z(boolean enabled) {
        ((Result) this.target).success(Boolean.valueOf(enabled));
    }

    /**
     * Takes target and kind as given, with none of the defaults of the kind-only constructor.
     */
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind 18 with session as target.
     */
    public ActionHandler(Session session, com.evmero.protocol.util.b_2 callback) {
        this.kind = 18;
        this.target = session;
    }

    /**
     * Sets kind 1 with enabled held in a new AtomicBoolean.
     */
    public ActionHandler(boolean enabled) {
        this.kind = 1;
        this.target = new AtomicBoolean(enabled);
    }
}
